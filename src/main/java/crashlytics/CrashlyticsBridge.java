package crashlytics;

import android.os.Bundle;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * One object acts as breadcrumb source, analytics logger and deferred handler. The proxy's own
 * handlers are private to Crashlytics, so each callback does nothing here.
 */
public final class CrashlyticsBridge implements BreadcrumbSource, AnalyticsEventLogger, Deferred.DeferredHandler {
    public final AnalyticsDeferredProxy proxy;

    public CrashlyticsBridge(AnalyticsDeferredProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public final void handle(Provider provider) {
    }

    @Override
    public final void logEvent(String str, Bundle bundle) {
    }

    @Override
    public final void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
    }
}
