package net.selrelio;

import androidx.appcompat.widget.w_2;

import factory.DefaultRequestFactory;

public interface RequestFactory {

  /**
   * As an interface field, DEFAULT is one instance shared by every user.
   */
  DefaultRequestFactory DEFAULT = new DefaultRequestFactory();

  w_2 create(Url url, Headers headers);
}
