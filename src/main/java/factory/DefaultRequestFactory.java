package factory;

import okhttp3.RequestFactory;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;

/** The shared RequestFactory: a GET request for the address with the given headers. */
public final class DefaultRequestFactory implements RequestFactory {

  @Override
  public Request create(HttpUrl url, Headers headers) {
    return new Request.Builder().url(url).headers(headers).build();
  }
}
