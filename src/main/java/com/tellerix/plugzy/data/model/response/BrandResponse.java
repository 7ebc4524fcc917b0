/*
 * Holds one brand record (id, name, logo) as an immutable value that Gson fills from JSON keys of
 * the same names and that Android can pass between components in a Parcel. All three strings are
 * required to be non-null at construction. equals, hashCode and toString each use all three fields
 * in the same order.
 */
package com.tellerix.plugzy.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.SharedHelpers;
import com.tellerix.plugzy.data.model.ParcelableCreator;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class BrandResponse implements Parcelable {

    @SerializedName("id")
    private final String id;
    @SerializedName("name")
    private final String name;
    @SerializedName("logo")
    private final String logo;

    public BrandResponse(String id, String name, String logo) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(logo, "logo");
        this.id = id;
        this.name = name;
        this.logo = logo;
    }

    public final String getLogo() {
        return logo;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    /**
     * Reading is delegated to the shared ParcelableCreator built with the argument 7. That reading
     * side has to take the strings in exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<BrandResponse> CREATOR = new ParcelableCreator(7);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BrandResponse)) return false;
        BrandResponse other = (BrandResponse) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) return false;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        if (!Intrinsics.areEqual(this.logo, other.logo)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from id, folds in name through SharedHelpers.hashStep with multiplier 31, then
        // adds logo's hash with no trailing multiply. It draws on the same three fields that
        // equals compares, so brands equal by equals get equal hashes.
        int hash = this.id.hashCode() * 31;
        int hash2 = SharedHelpers.hashStep(this.name, hash, 31);
        return this.logo.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        String id = this.id;
        String name = this.name;
        String logo = this.logo;
        StringBuilder sb = new StringBuilder("BrandResponse(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", logo=");
        return SharedHelpers.appendToString(sb, logo, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // id, name, logo in that order. A Parcel carries no field names, so a reader that consumes
        // them in another order would silently swap values between fields.
        out.writeString(this.id);
        out.writeString(this.name);
        out.writeString(this.logo);
    }
}
