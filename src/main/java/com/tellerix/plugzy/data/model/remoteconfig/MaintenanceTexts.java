/*
 * Immutable maintenance message that Gson reads from the keys title, detail, buttonTitle and
 * isDismissiable. Equality and hashing use all four fields. writeToParcel writes the three strings
 * in order and then the flag as 1 or 0, and the shared ParcelableCreator has to read them back in
 * that same order.
 */
package com.tellerix.plugzy.data.model.remoteconfig;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.SharedHelpers;
import com.tellerix.plugzy.data.model.ParcelableCreator;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class MaintenanceTexts implements Parcelable {
    @SerializedName("title")
    private final String title;

    @SerializedName("detail")
    private final String detail;

    @SerializedName("buttonTitle")
    private final String buttonTitle;

    /**
     * Gson fills this field only from a key spelled exactly isDismissiable; a payload using any
     * other spelling leaves it false.
     */
    @SerializedName("isDismissiable")
    private final boolean dismissible;

    /**
     * Gson instantiates classes without a no-args constructor without calling this constructor, so
     * these null checks apply only when code constructs the object directly.
     */
    public MaintenanceTexts(String title, String detail, String buttonTitle, boolean dismissible) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(detail, "detail");
        Intrinsics.checkNotNullParameter(buttonTitle, "buttonTitle");
        this.title = title;
        this.detail = detail;
        this.buttonTitle = buttonTitle;
        this.dismissible = dismissible;
    }

    @Override
    public final int hashCode() {
        // Folds in title, detail and buttonTitle with factor 31 through SharedHelpers.hashStep,
        // then adds 1 when dismissible; because all four fields are used, objects that are equal
        // get equal hashes.
        return (this.dismissible ? 1 : 0) + SharedHelpers.hashStep(this.buttonTitle, SharedHelpers.hashStep(this.detail, this.title.hashCode() * 31, 31), 31);
    }

    public final String getButtonTitle() {
        return this.buttonTitle;
    }

    public final String getDetail() {
        return this.detail;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isDismissible() {
        return this.dismissible;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MaintenanceTexts)) {
            return false;
        }
        MaintenanceTexts other2 = (MaintenanceTexts) other;
        // The title is compared first; if it differs the method returns false, and otherwise every
        // remaining field must also match.
        if (Intrinsics.areEqual(this.title, other2.title)) {
            return Intrinsics.areEqual(this.detail, other2.detail) && Intrinsics.areEqual(this.buttonTitle, other2.buttonTitle) && this.dismissible == other2.dismissible;
        }
        return false;
    }

    @Override
    public final String toString() {
        return "MaintenanceTexts(title=" + this.title + ", detail=" + this.detail + ", buttonTitle=" + this.buttonTitle + ", isDismissible=" + this.dismissible + ")";
    }

    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.title);
        out.writeString(this.detail);
        out.writeString(this.buttonTitle);
        // The boolean is stored as an int, 1 for true and 0 for false.
        out.writeInt(this.dismissible ? 1 : 0);
    }

    /**
     * Shared creator selected by 6; it must read three strings and then one int, in the order
     * writeToParcel writes them.
     */
    public static final Creator<MaintenanceTexts> CREATOR = new ParcelableCreator(6);
}
