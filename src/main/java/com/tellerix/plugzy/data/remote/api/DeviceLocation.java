/*
 * Pair of optional coordinates that Gson writes under the keys lat and lon; either may be null
 * when no position is known. Equality compares the boxed Doubles, so NaN matches NaN but 0.0 and
 * -0.0 differ.
 */
package com.tellerix.plugzy.data.remote.api;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

final class DeviceLocation {
    @SerializedName("lat")
    private final Double lat;
    @SerializedName("lon")
    private final Double lon;

    /**
     * Gives a location whose coordinates are both null, for when no position is available.
     */
    public DeviceLocation() {
        this(null, null);
    }

    public DeviceLocation(Double lat, Double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeviceLocation)) return false;
        DeviceLocation other = (DeviceLocation) o;
        if (!Intrinsics.areEqual(lat, other.lat)) return false;
        if (!Intrinsics.areEqual(lon, other.lon)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Double lat = this.lat;
        int hash = (lat == null ? 0 : lat.hashCode()) * 31;
        Double lon = this.lon;
        // The hash is 31 times lat's hash plus lon's hash, with each null counting as 0.
        return hash + (lon != null ? lon.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Double lat = this.lat;
        Double lon = this.lon;
        return "DeviceLocation(lat=" + lat + ", lon=" + lon + ")";
    }
}
