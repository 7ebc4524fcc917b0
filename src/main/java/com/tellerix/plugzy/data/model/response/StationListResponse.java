/*
 * Models one entry of a station list as decoded by Gson: position, distance, address and naming
 * text, a favourite flag, a status code, a nested BrandResponse and a list of Socket records.
 * equals, hashCode and toString cover all fourteen fields and delegate to BrandResponse and to
 * each Socket for the nested parts. writeToParcel flattens the whole tree into one Parcel. Scalar
 * fields are written directly, the brand and each socket through their own writeToParcel, and the
 * list as a count followed by its elements. Whatever rebuilds the object has to walk that same
 * layout.
 */
package com.tellerix.plugzy.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.SharedHelpers;
import com.tellerix.plugzy.data.model.ParcelableCreator;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StationListResponse implements Parcelable {

    @SerializedName("id")
    private final String id;
    @SerializedName("latitude")
    private final double latitude;
    @SerializedName("longitude")
    private final double longitude;
    @SerializedName("currentType")
    private final int currentType;
    @SerializedName("currentTypeStr")
    private final String currentTypeStr;
    @SerializedName("isFavorite")
    private final boolean favorite;
    @SerializedName("distance")
    private final double distance;
    @SerializedName("address")
    private final String address;
    @SerializedName("name")
    private final String name;
    @SerializedName("brand")
    private final BrandResponse brand;
    @SerializedName("countryName")
    private final String countryName;
    @SerializedName("cityName")
    private final String cityName;
    @SerializedName("socketList")
    private final List<Socket> socketList;
    @SerializedName("status")
    private final int status;

    /**
     * socketList is not passed to Intrinsics.checkNotNullParameter, yet hashCode and writeToParcel
     * both call methods on it, so callers must supply a non-null list. An empty list works and parcels as a count of 0.
     */
    public StationListResponse(String id, double latitude, double longitude, int currentType, String currentTypeStr, boolean favorite, double distance, String address, String name, BrandResponse brand, String countryName, String cityName, ArrayList<Socket> socketList, int status) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(currentTypeStr, "currentTypeStr");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(countryName, "countryName");
        Intrinsics.checkNotNullParameter(cityName, "cityName");
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.currentType = currentType;
        this.currentTypeStr = currentTypeStr;
        this.favorite = favorite;
        this.distance = distance;
        this.address = address;
        this.name = name;
        this.brand = brand;
        this.countryName = countryName;
        this.cityName = cityName;
        // The ArrayList argument is stored by reference, so later changes the caller makes to that
        // list show up here and change equals, hashCode and the parcelled output.
        this.socketList = socketList;
        this.status = status;
    }

    public final String getAddress() {
        return this.address;
    }

    public final BrandResponse getBrand() {
        return this.brand;
    }

    public final double getDistance() {
        return this.distance;
    }

    public final String getId() {
        return this.id;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final String getName() {
        return this.name;
    }

    public final List<Socket> getSocketList() {
        return this.socketList;
    }

    public final int getStatus() {
        return this.status;
    }

    public final boolean isFavorite() {
        return this.favorite;
    }

    public static final Parcelable.Creator<StationListResponse> CREATOR = new ParcelableCreator(9);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StationListResponse)) return false;
        StationListResponse other = (StationListResponse) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) return false;
        if (Double.compare(this.latitude, other.latitude) != 0) return false;
        if (Double.compare(this.longitude, other.longitude) != 0) return false;
        if (this.currentType != other.currentType) return false;
        if (!Intrinsics.areEqual(this.currentTypeStr, other.currentTypeStr)) return false;
        if (this.favorite != other.favorite) return false;
        if (Double.compare(this.distance, other.distance) != 0) return false;
        if (!Intrinsics.areEqual(this.address, other.address)) return false;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        // brand and socketList equality go through BrandResponse.equals and List.equals. Two
        // stations therefore match only if their brands match field by field and their sockets are
        // equal pairwise in the same order.
        if (!Intrinsics.areEqual(this.brand, other.brand)) return false;
        if (!Intrinsics.areEqual(this.countryName, other.countryName)) return false;
        if (!Intrinsics.areEqual(this.cityName, other.cityName)) return false;
        if (!Intrinsics.areEqual(this.socketList, other.socketList)) return false;
        if (this.status != other.status) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.id.hashCode() * 31;
        long latitudeBits = Double.doubleToLongBits(this.latitude);
        int hash2 = (hash + (int) (latitudeBits ^ (latitudeBits >>> 32))) * 31;
        long longitudeBits = Double.doubleToLongBits(this.longitude);
        int hash3 = (hash2 + (int) (longitudeBits ^ (longitudeBits >>> 32))) * 31;
        int hash4 = (hash3 + this.currentType) * 31;
        int hash5 = SharedHelpers.hashStep(this.currentTypeStr, hash4, 31);
        // true contributes 1 and false 0, not the 1231/1237 of Boolean.hashCode. The only
        // requirement is that equal flags give equal values, which holds.
        int favoriteHash = this.favorite ? 1 : 0;
        int hash7 = (hash5 + favoriteHash) * 31;
        long distanceBits = Double.doubleToLongBits(this.distance);
        // hash8 is not multiplied on its own line; the multiply by 31 is applied inside the
        // hashStep argument below. That gives distance the same weighting step as every other
        // field.
        int hash8 = hash7 + (int) (distanceBits ^ (distanceBits >>> 32));
        int hash10 = SharedHelpers.hashStep(this.address, hash8 * 31, 31);
        int hash11 = SharedHelpers.hashStep(this.name, hash10, 31);
        int hash12 = (this.brand.hashCode() + hash11) * 31;
        int hash13 = SharedHelpers.hashStep(this.countryName, hash12, 31);
        int hash14 = SharedHelpers.hashStep(this.cityName, hash13, 31);
        // socketList.hashCode is built from each Socket.hashCode in list order, so reordering the
        // same sockets changes the result. status is added last, after the final multiply by 31.
        return (this.socketList.hashCode() + hash14) * 31 + this.status;
    }

    @Override
    public final String toString() {
        String id = this.id;
        double latitude = this.latitude;
        double longitude = this.longitude;
        int currentType = this.currentType;
        String currentTypeStr = this.currentTypeStr;
        boolean favorite = this.favorite;
        double distance = this.distance;
        String address = this.address;
        String name = this.name;
        BrandResponse brand = this.brand;
        String countryName = this.countryName;
        String cityName = this.cityName;
        List<Socket> socketList = this.socketList;
        int status = this.status;
        StringBuilder sb = new StringBuilder();
        sb.append("StationListResponse(id=");
        sb.append(id);
        sb.append(", latitude=");
        sb.append(latitude);
        sb.append(", longitude=");
        sb.append(longitude);
        sb.append(", currentType=");
        sb.append(currentType);
        sb.append(", currentTypeStr=");
        sb.append(currentTypeStr);
        // The label uses the JSON key isFavorite rather than the field name favorite.
        sb.append(", isFavorite=");
        sb.append(favorite);
        sb.append(", distance=");
        sb.append(distance);
        sb.append(", address=");
        sb.append(address);
        sb.append(", name=");
        sb.append(name);
        sb.append(", brand=");
        // brand and socketList print through their own toString, so the output nests a
        // "BrandResponse(...)" and a bracketed list of "Socket(...)" entries.
        sb.append(brand);
        sb.append(", countryName=");
        sb.append(countryName);
        sb.append(", cityName=");
        sb.append(cityName);
        sb.append(", socketList=");
        sb.append(socketList);
        sb.append(", status=");
        sb.append(status);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeDouble(this.latitude);
        out.writeDouble(this.longitude);
        out.writeInt(this.currentType);
        out.writeString(this.currentTypeStr);
        out.writeInt(this.favorite ? 1 : 0);
        out.writeDouble(this.distance);
        out.writeString(this.address);
        out.writeString(this.name);
        // The brand is written inline by its own writeToParcel, with no class name before it as
        // writeParcelable would add. The reader must therefore rebuild it directly from the next
        // three strings.
        this.brand.writeToParcel(out, flags);
        out.writeString(this.countryName);
        out.writeString(this.cityName);
        List<Socket> list = this.socketList;
        // The count goes first so the reader knows how many sockets follow. With two sockets the
        // Parcel gets 2, then the ten values of each socket, then status. An empty list writes
        // just 0 followed by status.
        out.writeInt(list.size());
        for (Socket socket : list) {
            socket.writeToParcel(out, flags);
        }
        out.writeInt(this.status);
    }
}
