// Stand-in for Firebase Crashlytics' BreadcrumbHandler: the type only, no member is called.
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbHandler {
}
