package net.selrelio;

import okhttp3.Request;

import factory.DefaultRequestFactory;

import okhttp3.Headers;
import okhttp3.HttpUrl;

public interface RequestFactory {

  /**
   * As an interface field, DEFAULT is one instance shared by every user.
   */
  DefaultRequestFactory DEFAULT = new DefaultRequestFactory();

  Request create(HttpUrl url, Headers headers);
}
