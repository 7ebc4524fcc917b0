/*
 * Gson filter body for a station list, holding brand names, current-type ids, socket-type ids and
 * a coordinate pair. Every field may be null, and the no-argument constructor leaves all five
 * null. Equality, hash and text form cover all five fields, each treating null as a value of its
 * own.
 */
package request;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class StationListRequest {
    @SerializedName("brands")
    private final List<String> brands;
    @SerializedName("currentType")
    private final List<Integer> currentType;
    @SerializedName("socketType")
    private final List<Integer> socketType;
    @SerializedName("latitude")
    private final Double latitude;
    @SerializedName("longitude")
    private final Double longitude;

    public StationListRequest() {
        this(null, null, null, null, null);
    }

    /**
     * The raw List parameters are stored as given, without any check of their element types.
     */
    public StationListRequest(List brands, List currentType, List socketType, Double latitude, Double longitude) {
        this.brands = brands;
        this.currentType = currentType;
        this.socketType = socketType;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StationListRequest)) {
            return false;
        }
        StationListRequest requestObject = (StationListRequest) other;
        // areEqual lets two nulls match. Lists compare element by element in order, and the
        // coordinates compare through Double.equals.
        if (Intrinsics.areEqual(this.brands, requestObject.brands) && Intrinsics.areEqual(this.currentType, requestObject.currentType) && Intrinsics.areEqual(this.socketType, requestObject.socketType) && Intrinsics.areEqual(this.latitude, requestObject.latitude) && Intrinsics.areEqual(this.longitude, requestObject.longitude)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computes (((b * 31 + c) * 31 + s) * 31 + lat) * 31 + lon, where each field's hash is 0
        // when it is null. With only longitude set, the result equals longitude's hash; with all
        // fields null, it is 0.
        int fieldHash;
        List<String> brandList = this.brands;
        // Starts at 0, so a null longitude adds nothing to the final sum.
        int longitudeHash = 0;
        if (brandList == null) {
            fieldHash = 0;
        } else {
            fieldHash = brandList.hashCode();
        }
        int brandsPart = fieldHash * 31;
        List<Integer> currentTypeList = this.currentType;
        if (currentTypeList == null) {
            fieldHash = 0;
        } else {
            fieldHash = currentTypeList.hashCode();
        }
        int currentTypePart = (brandsPart + fieldHash) * 31;
        List<Integer> socketTypeList = this.socketType;
        if (socketTypeList == null) {
            fieldHash = 0;
        } else {
            fieldHash = socketTypeList.hashCode();
        }
        int socketTypePart = (currentTypePart + fieldHash) * 31;
        Double lat = this.latitude;
        if (lat == null) {
            fieldHash = 0;
        } else {
            fieldHash = lat.hashCode();
        }
        int latitudePart = (socketTypePart + fieldHash) * 31;
        Double lon = this.longitude;
        if (lon != null) {
            longitudeHash = lon.hashCode();
        }
        return latitudePart + longitudeHash;
    }

    @Override
    public String toString() {
        return "StationListRequest(brands=" + this.brands + ", currentType=" + this.currentType + ", socketType=" + this.socketType + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}
