/*
 * Value object describing the calling device, turned by Gson into a JSON object keyed by the
 * SerializedName annotations. The caller supplies the device id, model, OS version and push token.
 * Device type and app version are fixed constants, so two instances can differ only in those four
 * arguments. Equality, hashing and the text form all walk the six fields in the same order.
 */
package com.tellerix.plugzy.data.remote.api;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

final class DeviceInfo {
    @SerializedName("deviceId")
    private final String deviceId;
    @SerializedName("deviceModel")
    private final String deviceModel;
    @SerializedName("deviceType")
    private final String deviceType = "Android";
    @SerializedName("osVersion")
    private final String osVersion;
    @SerializedName("appVersion")
    private final String appVersion = "1.1.1";
    @SerializedName("fcmToken")
    private final String fcmToken;

    /**
     * deviceId is the only argument not checked, so it may be null; the other three are rejected
     * when null before any field is assigned.
     */
    public DeviceInfo(String deviceId, String deviceModel, String osVersion, String fcmToken) {
        Intrinsics.checkNotNullParameter(deviceModel, "deviceModel");
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        Intrinsics.checkNotNullParameter(fcmToken, "fcmToken");
        this.deviceId = deviceId;
        this.deviceModel = deviceModel;
        this.osVersion = osVersion;
        this.fcmToken = fcmToken;
    }

    @Override
    public final int hashCode() {
        // The hash starts from deviceId; a null id counts as 0, as equals allows it.
        int hash = java.util.Objects.hashCode(deviceId) * 31;
        // Each step passes SharedHelpers.hashStep the next field, the running hash and 31, in the
        // same field order that equals compares them.
        int hash1 = androidx.activity.SharedHelpers.hashStep(deviceModel, hash, 31);
        int hash2 = androidx.activity.SharedHelpers.hashStep(deviceType, hash1, 31);
        int hash3 = androidx.activity.SharedHelpers.hashStep(osVersion, hash2, 31);
        int hash4 = androidx.activity.SharedHelpers.hashStep(appVersion, hash3, 31);
        return fcmToken.hashCode() + hash4;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeviceInfo)) return false;
        DeviceInfo other = (DeviceInfo) o;
        if (!Intrinsics.areEqual(deviceId, other.deviceId)) return false;
        if (!Intrinsics.areEqual(deviceModel, other.deviceModel)) return false;
        if (!Intrinsics.areEqual(deviceType, other.deviceType)) return false;
        if (!Intrinsics.areEqual(osVersion, other.osVersion)) return false;
        if (!Intrinsics.areEqual(appVersion, other.appVersion)) return false;
        if (!Intrinsics.areEqual(fcmToken, other.fcmToken)) return false;
        return true;
    }

    @Override
    public final String toString() {
        return "DeviceInfo(deviceId=" + deviceId + ", deviceModel=" + deviceModel + ", deviceType=" + deviceType + ", osVersion=" + osVersion + ", appVersion=" + appVersion + ", fcmToken=" + fcmToken + ")";
    }
}
