// Stand-in for Firebase Performance's AppStartTrace: the type only, no member is called.
package com.google.firebase.perf.metrics;

public class AppStartTrace {
}
