package com.tellerix.plugzy.ui.home.filter;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.a_2;

public final class Filter implements Parcelable {

    public static final Creator<Filter> CREATOR = new a_2(10);
    public final String id;
    public final String name;
    /**
     * Not written to the parcel and not part of equals or hashCode, so it is lost across parceling
     * and ignored when filters are compared.
     */
    public boolean selected;

    public Filter(String id, String name) {
        com.google.android.material.timepicker.a_2.f(id, "id");
        com.google.android.material.timepicker.a_2.f(name, "name");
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
        if (!com.google.android.material.timepicker.a_2.a(this.id, filter.id)) {
            return false;
        }
        if (!com.google.android.material.timepicker.a_2.a(this.name, filter.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id*31 + name, consistent with equals on both fields; int overflow simply wraps.
        return this.name.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Filter(id=" + this.id + ", name=" + this.name + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        com.google.android.material.timepicker.a_2.f(parcel, "out");
        // The field order, id then name, is the layout any reader must follow.
        parcel.writeString(this.id);
        parcel.writeString(this.name);
    }
}
