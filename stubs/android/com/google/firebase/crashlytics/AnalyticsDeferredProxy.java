// Stand-in for Firebase Crashlytics' AnalyticsDeferredProxy: the type only, no member is called.
package com.google.firebase.crashlytics;

public class AnalyticsDeferredProxy {
}
