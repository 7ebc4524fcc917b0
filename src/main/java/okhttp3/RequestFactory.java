/*
 * Creates a Request from a URL and its headers; DEFAULT supplies one shared implementation.
 */
package okhttp3;

import factory.DefaultRequestFactory;

public interface RequestFactory {

  DefaultRequestFactory DEFAULT = new DefaultRequestFactory();

  Request create(HttpUrl url, Headers headers);
}
