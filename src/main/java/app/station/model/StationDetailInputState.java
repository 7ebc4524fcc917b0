package app.station.model;

import androidx.activity.SharedHelpers;

import androidx.databinding.ObservableField;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the observable values behind the station detail screen. Every field is a final holder, so
 * the references never change after construction. Updates happen by setting values inside the
 * holders, and anything observing a holder keeps seeing the same object for the whole life of this
 * state.
 */
public final class StationDetailInputState {
    public final ObservableField<Boolean> isDetailLoading;
    public final ObservableField<Boolean> isFavoriteLoading;
    public final ObservableField<Boolean> isContentVisible;
    public final ObservableField<String> name;
    public final ObservableField<String> address;
    public final ObservableField<Double> distance;
    public final ObservableField<String> logo;
    public final ObservableField<Integer> status;
    public final ObservableField<Boolean> isNoService;
    public final ObservableField<Integer> favoriteButtonDrawable;

    public StationDetailInputState() {
        // One Boolean.FALSE serves all four flags. Text fields start as empty strings, and
        // distance, status and the drawable start at zero, so no holder starts out holding null.
        Boolean initial = Boolean.FALSE;
        this.isDetailLoading = new ObservableField<>(initial);
        this.isFavoriteLoading = new ObservableField<>(initial);
        this.isContentVisible = new ObservableField<>(initial);
        this.name = new ObservableField<>("");
        this.address = new ObservableField<>("");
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
        ObservableField<?> observableField = this.isDetailLoading;
        ObservableField<?> observableField2 = ((StationDetailInputState)object).isDetailLoading;
        // Fields are compared pairwise in declaration order, and the first mismatch returns false.
        // A new field must be added here and in hashCode together, or equal states may hash
        // differently.
        boolean same = Intrinsics.areEqual(observableField, observableField2);
        if (!same) {
            return false;
        }
        observableField = this.isFavoriteLoading;
        observableField2 = ((StationDetailInputState)object).isFavoriteLoading;
        same = Intrinsics.areEqual(observableField, observableField2);
        if (!same) {
            return false;
        }
        observableField = this.isContentVisible;
        observableField2 = ((StationDetailInputState)object).isContentVisible;
        same = Intrinsics.areEqual(observableField, observableField2);
        if (!same) {
            return false;
        }
        observableField = this.name;
        observableField2 = ((StationDetailInputState)object).name;
        same = Intrinsics.areEqual(observableField, observableField2);
        if (!same) {
            return false;
        }
        observableField = this.address;
        observableField2 = ((StationDetailInputState)object).address;
        same = Intrinsics.areEqual(observableField, observableField2);
        if (!same) {
            return false;
        }
        observableField = this.distance;
        observableField2 = ((StationDetailInputState)object).distance;
        same = Intrinsics.areEqual(observableField, observableField2);
        if (!same) {
            return false;
        }
        observableField = this.logo;
        observableField2 = ((StationDetailInputState)object).logo;
        same = Intrinsics.areEqual(observableField, observableField2);
        if (!same) {
            return false;
        }
        observableField = this.status;
        observableField2 = ((StationDetailInputState)object).status;
        same = Intrinsics.areEqual(observableField, observableField2);
        if (!same) {
            return false;
        }
        observableField = this.isNoService;
        observableField2 = ((StationDetailInputState)object).isNoService;
        same = Intrinsics.areEqual(observableField, observableField2);
        if (!same) {
            return false;
        }
        observableField = this.favoriteButtonDrawable;
        observableField2 = ((StationDetailInputState)object).favoriteButtonDrawable;
        same = Intrinsics.areEqual(observableField, observableField2);
        if (same) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields feed the hash in the same order equals checks them, starting from the first field
        // times 31. The last field is added without another multiplication, so swapping the order
        // changes every hash.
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
        // Prints every field as name=holder in declaration order. How each value appears depends
        // on the holder's own toString, not on this method.
        StringBuilder stringBuilder = new StringBuilder();
        String part = "StationDetailInputState(isDetailLoading=";
        stringBuilder.append(part);
        ObservableField<?> observableField = this.isDetailLoading;
        stringBuilder.append(observableField);
        part = ", isFavoriteLoading=";
        stringBuilder.append(part);
        observableField = this.isFavoriteLoading;
        stringBuilder.append(observableField);
        part = ", isContentVisible=";
        stringBuilder.append(part);
        observableField = this.isContentVisible;
        stringBuilder.append(observableField);
        part = ", name=";
        stringBuilder.append(part);
        observableField = this.name;
        stringBuilder.append(observableField);
        part = ", address=";
        stringBuilder.append(part);
        observableField = this.address;
        stringBuilder.append(observableField);
        part = ", distance=";
        stringBuilder.append(part);
        observableField = this.distance;
        stringBuilder.append(observableField);
        part = ", logo=";
        stringBuilder.append(part);
        observableField = this.logo;
        stringBuilder.append(observableField);
        part = ", status=";
        stringBuilder.append(part);
        observableField = this.status;
        stringBuilder.append(observableField);
        part = ", isNoService=";
        stringBuilder.append(part);
        observableField = this.isNoService;
        stringBuilder.append(observableField);
        part = ", favoriteButtonDrawable=";
        stringBuilder.append(part);
        observableField = this.favoriteButtonDrawable;
        stringBuilder.append(observableField);
        part = ")";
        stringBuilder.append(part);
        return stringBuilder.toString();
    }
}
