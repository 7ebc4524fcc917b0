/*
 * The two authentication modes, login and register, each holding string resource ids for its
 * screen title, detail text and button label. Being Parcelable, a mode can travel in bundles, and
 * it is written as just its constant name.
 */
package com.tellerix.plugzy.data.model.enums;

import android.os.Parcel;
import android.os.Parcelable;

import com.tellerix.plugzy.data.model.ParcelableCreator;

import com.tellerix.plugzy.R;
import kotlin.jvm.internal.Intrinsics;

public enum AuthType implements Parcelable {
    LOGIN(R.string.title_login, R.string.detail_login, R.string.button_login),
    REGISTER(R.string.title_register, R.string.detail_register, R.string.button_register);

    private final int title;
    private final int detail;
    private final int buttonText;

    AuthType(int title, int detail, int buttonText) {
        this.title = title;
        this.detail = detail;
        this.buttonText = buttonText;
    }

    public final int getButtonText() {
        return buttonText;
    }

    public final int getDetail() {
        return detail;
    }

    public final int getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Only the constant name goes into the parcel; the resource ids are not written, and
        // renaming a constant changes the parcelled value.
        out.writeString(name());
    }

    /**
     * Shared creator selected by 5; it has to read back the single string that writeToParcel
     * writes.
     */
    public static final Parcelable.Creator<AuthType> CREATOR = new ParcelableCreator(5);
}
