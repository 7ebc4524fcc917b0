/*
 * Represents one selectable filter option as an id and display name plus a mutable selected flag.
 * equals, hashCode, toString and the parcel use only id and name, so selection state is neither
 * compared nor written.
 */
package com.tellerix.plugzy.ui.home.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.tellerix.plugzy.data.model.ParcelableCreator;
import kotlin.jvm.internal.Intrinsics;

public final class Filter implements Parcelable {

    public static final Creator<Filter> CREATOR = new ParcelableCreator(10);
    public final String id;
    public final String name;
    public boolean selected;

    public Filter(String id, String name) {
        // Null id or name is rejected here, which lets hashCode call them without null checks.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Filter)) {
            return false;
        }
        Filter filter = (Filter) obj;
        if (!Intrinsics.areEqual(this.id, filter.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, filter.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * id hash + name hash; for example, id "a" (97) and name "b" (98) give 97 *
        // 31 + 98 = 3105.
        return this.name.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Filter(id=" + this.id + ", name=" + this.name + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // id is written before name, and a reader has to consume them in that order.
        parcel.writeString(this.id);
        parcel.writeString(this.name);
    }
}
