/*
 * Describes one socket record decoded by Gson: identifiers, a power rating, a price, and three int
 * codes each stored next to a string form, with the JSON key "kw" mapped onto kilowatts. Instances
 * are immutable and parcelable, and StationListResponse writes each one inline into its own Parcel
 * by calling writeToParcel. equals and hashCode cover all ten fields. The doubles are compared and
 * hashed by bit pattern so the two methods stay consistent.
 */
package com.tellerix.plugzy.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.SharedHelpers;
import com.tellerix.plugzy.data.model.ParcelableCreator;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Socket implements Parcelable {

    @SerializedName("id")
    private final String id;
    @SerializedName("number")
    private final String number;
    @SerializedName("kw")
    private final double kilowatts;
    /**
     * The int code and currentTypeStr, like the socketType and status pairs below, are stored
     * independently, and nothing here checks that a code and its string agree.
     */
    @SerializedName("currentType")
    private final int currentType;
    @SerializedName("currentTypeStr")
    private final String currentTypeStr;
    @SerializedName("price")
    private final double price;
    @SerializedName("socketType")
    private final int socketType;
    @SerializedName("socketTypeStr")
    private final String socketTypeStr;
    @SerializedName("status")
    private final int status;
    @SerializedName("statusStr")
    private final String statusStr;

    /**
     * Only the five String arguments go through Intrinsics.checkNotNullParameter. kilowatts, price
     * and the int codes are stored as given, with no range check, so zero or negative values pass
     * through.
     */
    public Socket(String id, String number, double kilowatts, int currentType, String currentTypeStr, double price, int socketType, String socketTypeStr, int status, String statusStr) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(currentTypeStr, "currentTypeStr");
        Intrinsics.checkNotNullParameter(socketTypeStr, "socketTypeStr");
        Intrinsics.checkNotNullParameter(statusStr, "statusStr");
        this.id = id;
        this.number = number;
        this.kilowatts = kilowatts;
        this.currentType = currentType;
        this.currentTypeStr = currentTypeStr;
        this.price = price;
        this.socketType = socketType;
        this.socketTypeStr = socketTypeStr;
        this.status = status;
        this.statusStr = statusStr;
    }

    public final int getCurrentType() {
        return this.currentType;
    }

    public final String getCurrentTypeStr() {
        return this.currentTypeStr;
    }

    public final double getKilowatts() {
        return this.kilowatts;
    }

    public final String getSocketTypeStr() {
        return this.socketTypeStr;
    }

    public final int getStatus() {
        return this.status;
    }

    public static final Parcelable.Creator<Socket> CREATOR = new ParcelableCreator(8);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Socket)) return false;
        Socket other = (Socket) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) return false;
        if (!Intrinsics.areEqual(this.number, other.number)) return false;
        // Double.compare, unlike ==, makes NaN equal to itself and keeps 0.0 apart from -0.0. This
        // matches the doubleToLongBits hashing, so a socket with a NaN price or rating still
        // equals itself.
        if (Double.compare(this.kilowatts, other.kilowatts) != 0) return false;
        if (this.currentType != other.currentType) return false;
        if (!Intrinsics.areEqual(this.currentTypeStr, other.currentTypeStr)) return false;
        if (Double.compare(this.price, other.price) != 0) return false;
        if (this.socketType != other.socketType) return false;
        if (!Intrinsics.areEqual(this.socketTypeStr, other.socketTypeStr)) return false;
        if (this.status != other.status) return false;
        if (!Intrinsics.areEqual(this.statusStr, other.statusStr)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.id.hashCode() * 31;
        int hash2 = SharedHelpers.hashStep(this.number, hash, 31);
        // Folds the 64-bit pattern of kilowatts into an int by XORing its high and low halves. For
        // 1.0 the bits are 0x3FF0000000000000, and the folded value is 0x3FF00000, or 1072693248,
        // before the multiply by 31.
        long kilowattsBits = Double.doubleToLongBits(this.kilowatts);
        int hash3 = (hash2 + (int) (kilowattsBits ^ (kilowattsBits >>> 32))) * 31;
        // The int codes are added directly as their own hash contributions, so codes 3 and 4
        // differ by exactly 31 times their later weight.
        int hash4 = (hash3 + this.currentType) * 31;
        int hash5 = SharedHelpers.hashStep(this.currentTypeStr, hash4, 31);
        long priceBits = Double.doubleToLongBits(this.price);
        int hash6 = (hash5 + (int) (priceBits ^ (priceBits >>> 32))) * 31;
        int hash7 = (hash6 + this.socketType) * 31;
        int hash8 = SharedHelpers.hashStep(this.socketTypeStr, hash7, 31);
        int hash9 = (hash8 + this.status) * 31;
        // statusStr is added last without a further multiply. The int arithmetic wraps on
        // overflow, which only scrambles the hash and never throws.
        return this.statusStr.hashCode() + hash9;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Socket(id=");
        sb.append(this.id);
        sb.append(", number=");
        sb.append(this.number);
        // The label follows the JSON key "kw" rather than the field name kilowatts, so the printed
        // form mirrors the server payload.
        sb.append(", kw=");
        sb.append(this.kilowatts);
        sb.append(", currentType=");
        sb.append(this.currentType);
        sb.append(", currentTypeStr=");
        sb.append(this.currentTypeStr);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", socketType=");
        sb.append(this.socketType);
        sb.append(", socketTypeStr=");
        sb.append(this.socketTypeStr);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", statusStr=");
        sb.append(this.statusStr);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes strings, doubles and ints in declaration order, each with its matching Parcel
        // call. The reading side must use the same sequence and types, since a writeDouble read
        // back as an int would misalign everything after it.
        out.writeString(this.id);
        out.writeString(this.number);
        out.writeDouble(this.kilowatts);
        out.writeInt(this.currentType);
        out.writeString(this.currentTypeStr);
        out.writeDouble(this.price);
        out.writeInt(this.socketType);
        out.writeString(this.socketTypeStr);
        out.writeInt(this.status);
        out.writeString(this.statusStr);
    }
}
