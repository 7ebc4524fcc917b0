/*
 * OkHttp interceptor that rebuilds every outgoing request with headers for the bearer auth token,
 * the locale language, the tenant id, a JSON device description and a JSON last known location,
 * then passes it down the chain. The auth token and tenant id live in state flows and the push
 * token in a plain field. All three start empty and are written by HeaderUpdateCollector, so each
 * request carries the values current when it is intercepted.
 */
package com.tellerix.plugzy.data.remote.api;

import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.provider.Settings;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.google.gson.Gson;
import com.tellerix.plugzy.data.firebase.PushTokenManager;
import com.tellerix.plugzy.util.LocationHelper;

import app.database.TokenDao;
import app.database.UserDao;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import locale.LocaleUtil;
import kotlin.jvm.internal.Intrinsics;
import com.tellerix.plugzy.util.AppUtils;

public final class NetworkInterceptor implements Interceptor {
    public final Context context;
    public final LocationHelper locationHelper;
    public final PushTokenManager pushTokenManager;
    public final TokenDao authDao;
    public final UserDao userDao;

    /**
     * Holds the bearer token as a string; it is read with getValue on each request, so a new value
     * applies from the next request on.
     */
    public final MutableStateFlow authToken;

    public final MutableStateFlow tenantId;

    public String fcmToken;

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        Request.Builder headerBuilder = request.newBuilder();
        Object authTokenValue = authToken.getValue();

        // addHeader appends rather than replaces, so any header of the same name already on the
        // incoming request is sent alongside this one.
        headerBuilder.addHeader("Authorization", "Bearer " + authTokenValue);
        String language = LocaleUtil.INSTANCE.get().getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "LocaleUtil.get().language");
        headerBuilder.addHeader("Accept-Language", language);
        String tenantIdValue = (String) tenantId.getValue();

        headerBuilder.addHeader("X-Tenant-Id", tenantIdValue);
        Gson gson = new Gson();

        String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        Intrinsics.checkNotNullExpressionValue(androidId, "getString(context.conten\u2026olver, Secure.ANDROID_ID)");

        // The model is the manufacturer, a space and the model, with (emulator) appended with no
        // space; manufacturer M and model X1 give M X1(emulator). The OS field is the SDK level
        // with -root appended on rooted devices, so 34 becomes 34-root.
        String deviceModel = Build.MANUFACTURER + " " + Build.MODEL + (CommonUtils.isEmulator() ? "(emulator)" : "");
        String osVersion = Build.VERSION.SDK_INT + (CommonUtils.isRooted() ? "-root" : "");
        String currentFcmToken = this.fcmToken;

        // A fresh DeviceInfo and Gson are built for each request, so changes to the device fields
        // or the push token appear without any caching.
        String deviceInfoJson = gson.toJson(new DeviceInfo(androidId, deviceModel, osVersion, currentFcmToken));
        Intrinsics.checkNotNullExpressionValue(deviceInfoJson, "Gson().toJson(\n        D\u2026fcmToken,\n        )\n    )");

        headerBuilder.addHeader("X-Device-Info", deviceInfoJson);
        Gson locationGson = new Gson();

        // The last known location is only looked up when location access is available
        DeviceLocation deviceLocation;
        if (locationHelper.isLocationEnabled()) {
            // runBlocking holds the OkHttp thread until the last known location has been fetched,
            // so the request waits for that lookup.
            Location location = (Location) AppUtils.runBlocking((scope, continuation) -> FetchLastLocationKt.fetchLastLocation(this, continuation));
            if (location != null) {
                deviceLocation = new DeviceLocation(location.getLatitude(), location.getLongitude());
            } else {
                deviceLocation = new DeviceLocation(null, null);
            }
        } else {
            deviceLocation = new DeviceLocation(null, null);
        }
        // A default Gson drops null fields, so a location with no coordinates is written as an
        // empty JSON object.
        String locationJson = locationGson.toJson(deviceLocation);
        Intrinsics.checkNotNullExpressionValue(locationJson, "@SuppressLint(\"MissingPe\u2026se DeviceLocation()\n    )");

        headerBuilder.addHeader("X-Device-Location", locationJson);
        return chain.proceed(headerBuilder.build());
    }

    public NetworkInterceptor(Context context, LocationHelper locationHelper, PushTokenManager pushTokenManager, TokenDao authDao, UserDao userDao) {
        Intrinsics.checkNotNullParameter(locationHelper, "locationHelper");
        Intrinsics.checkNotNullParameter(pushTokenManager, "pushTokenManager");
        Intrinsics.checkNotNullParameter(authDao, "authDao");
        Intrinsics.checkNotNullParameter(userDao, "userDao");
        this.context = context;
        this.locationHelper = locationHelper;
        this.pushTokenManager = pushTokenManager;
        this.authDao = authDao;
        this.userDao = userDao;
        this.authToken = StateFlowKt.MutableStateFlow("");
        this.tenantId = StateFlowKt.MutableStateFlow("");
        this.fcmToken = "";
        CoroutineContext dispatcher = Dispatchers.getIO();
        // A job is added only when the dispatcher context does not already carry one
        CoroutineScope serviceScope = CoroutineScopeKt.CoroutineScope(dispatcher.get(Job.Key) == null ? dispatcher.plus(JobKt.Job(null)) : dispatcher);
        // Called last, so every field the collectors may write already exists before any
        // collection begins.
        NetworkCollectorsKt.startNetworkCollectors(this, serviceScope);
    }
}
