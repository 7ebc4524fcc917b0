// Stand-in for Firebase Performance's RemoteConfigManager: the type only, no member is called.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
}
