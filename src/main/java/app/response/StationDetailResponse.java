/*
 * Holds the full record for one station as Gson reads it, including its list of Socket entries,
 * with value equality over all twelve mapped fields. The class declares no constructor or setters,
 * so the fields are only read through getters. hashCode, equals and toString walk the fields in
 * the same order, from id to socketList.
 */
package app.response;

import androidx.activity.SharedHelpers;
import kotlin.jvm.internal.Intrinsics;
import com.tellerix.plugzy.data.model.response.BrandResponse;
import com.tellerix.plugzy.data.model.response.Socket;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class StationDetailResponse {

    public final String getAddress() {
        return address;
    }

    public final BrandResponse getBrand() {
        return brand;
    }

    @SerializedName("id")
    private String stationId;

    @SerializedName("number")
    private String stationNumber;

    @SerializedName("name")
    private String stationName;

    @SerializedName("brand")
    private BrandResponse brand;

    @SerializedName("address")
    private String address;

    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    @SerializedName("status")
    private int status;

    @SerializedName("statusStr")
    private String statusStr;

    @SerializedName("distance")
    private double distance;

    @SerializedName("isFavorite")
    private boolean favorite;

    /**
     * getSocketList returns this same list instance rather than a copy, so a caller's edits change
     * this object. The list's own element-wise equality decides equals and hashCode.
     */
    @SerializedName("socketList")
    private List<Socket> socketList;

    public final double getDistance() {
        return distance;
    }

    public final double getLatitude() {
        return latitude;
    }

    public final double getLongitude() {
        return longitude;
    }

    public final String getStationName() {
        return stationName;
    }

    public final List<Socket> getSocketList() {
        return socketList;
    }

    public final int getStatus() {
        return status;
    }

    public final boolean isFavorite() {
        return favorite;
    }

    /**
     * stationId, brand and socketList are dereferenced directly, so a null in any of them throws
     * NullPointerException. The strings between them go through SharedHelpers.hashStep.
     */
    public final int hashCode() {
        int idHash = stationId.hashCode() * 31;
        int numberHash = SharedHelpers.hashStep(stationNumber, idHash, 31);
        int brandHash = (brand.hashCode() + SharedHelpers.hashStep(stationName, numberHash, 31)) * 31;
        int addressHash = SharedHelpers.hashStep(address, brandHash, 31);
        // Each double contributes its raw 64 bits, folded to 32 by XORing the high half into the
        // low. A longitude of 2.0, with bits 0x4000000000000000, contributes 0x40000000.
        long latitudeBits = Double.doubleToLongBits(latitude);
        long longitudeBits = Double.doubleToLongBits(longitude);
        int statusHash = (((((addressHash + ((int) (latitudeBits ^ (latitudeBits >>> 32)))) * 31) + ((int) (longitudeBits ^ (longitudeBits >>> 32)))) * 31) + status) * 31;
        long distanceBits = Double.doubleToLongBits(distance);
        // The boolean enters as 1 or 0 before the final multiply by 31.
        int favoriteHash = favorite ? 1 : 0;
        int distanceHash = (((SharedHelpers.hashStep(statusStr, statusHash, 31) + ((int) (distanceBits ^ (distanceBits >>> 32)))) * 31) + favoriteHash) * 31;
        return socketList.hashCode() + distanceHash;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StationDetailResponse)) {
            return false;
        }
        StationDetailResponse stationDetailResponse = (StationDetailResponse) other;
        // Double.compare makes equal NaN coordinates match and separates 0.0 from -0.0, which fits
        // the bit-based hash. socketList is compared last with null-safe Intrinsics.areEqual.
        if (Intrinsics.areEqual(stationId, stationDetailResponse.stationId) && Intrinsics.areEqual(stationNumber, stationDetailResponse.stationNumber) && Intrinsics.areEqual(stationName, stationDetailResponse.stationName) && Intrinsics.areEqual(brand, stationDetailResponse.brand) && Intrinsics.areEqual(address, stationDetailResponse.address) && Double.compare(latitude, stationDetailResponse.latitude) == 0 && Double.compare(longitude, stationDetailResponse.longitude) == 0 && status == stationDetailResponse.status && Intrinsics.areEqual(statusStr, stationDetailResponse.statusStr) && Double.compare(distance, stationDetailResponse.distance) == 0 && favorite == stationDetailResponse.favorite) {
            return Intrinsics.areEqual(socketList, stationDetailResponse.socketList);
        }
        return false;
    }

    /**
     * Labels follow the JSON keys, so stationNumber prints as number and favorite as isFavorite.
     * socketList prints through its own toString.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("StationDetailResponse(id=");
        builder.append(stationId);
        builder.append(", number=");
        builder.append(stationNumber);
        builder.append(", name=");
        builder.append(stationName);
        builder.append(", brand=");
        builder.append(brand);
        builder.append(", address=");
        builder.append(address);
        builder.append(", latitude=");
        builder.append(latitude);
        builder.append(", longitude=");
        builder.append(longitude);
        builder.append(", status=");
        builder.append(status);
        builder.append(", statusStr=");
        builder.append(statusStr);
        builder.append(", distance=");
        builder.append(distance);
        builder.append(", isFavorite=");
        builder.append(favorite);
        builder.append(", socketList=");
        builder.append(socketList);
        builder.append(")");
        return builder.toString();
    }
}
