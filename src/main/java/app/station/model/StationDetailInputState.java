/*
 * Holds the bindable state of the station detail screen as ten ObservableField holders, which the
 * UI can read and set one by one. A new instance starts with every flag false, every string empty
 * and every number zero. equals, hashCode and toString work on the holder objects themselves, not
 * on values taken out with get(). The result therefore depends on what ObservableField itself
 * provides for those methods, not on the current field contents.
 */
package app.station.model;

import androidx.activity.SharedHelpers;

import androidx.databinding.ObservableField;

import kotlin.jvm.internal.Intrinsics;

public final class StationDetailInputState {
    public final ObservableField<Boolean> isDetailLoading;
    public final ObservableField<Boolean> isFavoriteLoading;
    public final ObservableField<Boolean> isContentVisible;
    public final ObservableField<String> name;
    public final ObservableField<String> address;
    public final ObservableField<Double> distance;
    public final ObservableField<String> logo;
    /**
     * Starts at 0 until a value is set.
     */
    public final ObservableField<Integer> status;
    public final ObservableField<Boolean> isNoService;
    /**
     * Starts at 0 until a value is set.
     */
    public final ObservableField<Integer> favoriteButtonDrawable;

    public StationDetailInputState() {
        // One Boolean.FALSE value seeds all four flags, but each holder keeps its own reference,
        // so setting one flag leaves the others unchanged.
        Boolean initial = Boolean.FALSE;
        this.isDetailLoading = new ObservableField<>(initial);
        this.isFavoriteLoading = new ObservableField<>(initial);
        this.isContentVisible = new ObservableField<>(initial);
        this.name = new ObservableField<>("");
        this.address = new ObservableField<>("");
        // Distance starts as the boxed value 0.0.
        this.distance = new ObservableField<>(Double.valueOf(0.0));
        this.logo = new ObservableField<>("");
        this.status = new ObservableField<>(Integer.valueOf(0));
        this.isNoService = new ObservableField<>(initial);
        this.favoriteButtonDrawable = new ObservableField<>(Integer.valueOf(0));
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        boolean sameType = object instanceof StationDetailInputState;
        if (!sameType) {
            return false;
        }
        ObservableField<?> field = this.isDetailLoading;
        ObservableField<?> otherField = ((StationDetailInputState)object).isDetailLoading;
        // Intrinsics.areEqual is a null-tolerant equals. Every field here is final and set in the
        // constructor, so this amounts to field.equals(otherField) on the holders.
        boolean same = Intrinsics.areEqual(field, otherField);
        if (!same) {
            return false;
        }
        field = this.isFavoriteLoading;
        otherField = ((StationDetailInputState)object).isFavoriteLoading;
        same = Intrinsics.areEqual(field, otherField);
        if (!same) {
            return false;
        }
        field = this.isContentVisible;
        otherField = ((StationDetailInputState)object).isContentVisible;
        same = Intrinsics.areEqual(field, otherField);
        if (!same) {
            return false;
        }
        field = this.name;
        otherField = ((StationDetailInputState)object).name;
        same = Intrinsics.areEqual(field, otherField);
        if (!same) {
            return false;
        }
        field = this.address;
        otherField = ((StationDetailInputState)object).address;
        same = Intrinsics.areEqual(field, otherField);
        if (!same) {
            return false;
        }
        field = this.distance;
        otherField = ((StationDetailInputState)object).distance;
        same = Intrinsics.areEqual(field, otherField);
        if (!same) {
            return false;
        }
        field = this.logo;
        otherField = ((StationDetailInputState)object).logo;
        same = Intrinsics.areEqual(field, otherField);
        if (!same) {
            return false;
        }
        field = this.status;
        otherField = ((StationDetailInputState)object).status;
        same = Intrinsics.areEqual(field, otherField);
        if (!same) {
            return false;
        }
        field = this.isNoService;
        otherField = ((StationDetailInputState)object).isNoService;
        same = Intrinsics.areEqual(field, otherField);
        if (!same) {
            return false;
        }
        field = this.favoriteButtonDrawable;
        otherField = ((StationDetailInputState)object).favoriteButtonDrawable;
        same = Intrinsics.areEqual(field, otherField);
        // The last field decides the result once the nine before it have matched.
        if (same) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts as 31 times the first holder's hash. Each following holder is passed to
        // hashStep with the running hash and 31, and the last holder's hash is added without a
        // multiplier.
        int hash = this.isDetailLoading.hashCode() * 31;
        hash = SharedHelpers.hashStep(this.isFavoriteLoading, hash, 31);
        hash = SharedHelpers.hashStep(this.isContentVisible, hash, 31);
        hash = SharedHelpers.hashStep(this.name, hash, 31);
        hash = SharedHelpers.hashStep(this.address, hash, 31);
        hash = SharedHelpers.hashStep(this.distance, hash, 31);
        hash = SharedHelpers.hashStep(this.logo, hash, 31);
        hash = SharedHelpers.hashStep(this.status, hash, 31);
        hash = SharedHelpers.hashStep(this.isNoService, hash, 31);
        return this.favoriteButtonDrawable.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Builds text such as StationDetailInputState(isDetailLoading=..., name=...,
        // favoriteButtonDrawable=...). Each part is the holder's own toString, not necessarily the
        // value it holds.
        StringBuilder stringBuilder = new StringBuilder();
        String part = "StationDetailInputState(isDetailLoading=";
        stringBuilder.append(part);
        ObservableField<?> field = this.isDetailLoading;
        stringBuilder.append(field);
        part = ", isFavoriteLoading=";
        stringBuilder.append(part);
        field = this.isFavoriteLoading;
        stringBuilder.append(field);
        part = ", isContentVisible=";
        stringBuilder.append(part);
        field = this.isContentVisible;
        stringBuilder.append(field);
        part = ", name=";
        stringBuilder.append(part);
        field = this.name;
        stringBuilder.append(field);
        part = ", address=";
        stringBuilder.append(part);
        field = this.address;
        stringBuilder.append(field);
        part = ", distance=";
        stringBuilder.append(part);
        field = this.distance;
        stringBuilder.append(field);
        part = ", logo=";
        stringBuilder.append(part);
        field = this.logo;
        stringBuilder.append(field);
        part = ", status=";
        stringBuilder.append(part);
        field = this.status;
        stringBuilder.append(field);
        part = ", isNoService=";
        stringBuilder.append(part);
        field = this.isNoService;
        stringBuilder.append(field);
        part = ", favoriteButtonDrawable=";
        stringBuilder.append(part);
        field = this.favoriteButtonDrawable;
        stringBuilder.append(field);
        part = ")";
        stringBuilder.append(part);
        return stringBuilder.toString();
    }
}
