// Stand-in for Firebase's inject Provider: the type only, no member is called.
package com.google.firebase.inject;

public interface Provider<T> {
}
