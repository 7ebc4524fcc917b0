/*
 * Bundles four observable Boolean flags for the home screen: loading, filter availability and the
 * AC and DC selections. The holder objects are final. Only the Boolean inside each holder changes,
 * through ObservableField. equals, hashCode and toString all walk the four holders in declaration
 * order.
 */
package home;

import androidx.activity.SharedHelpers;
import androidx.databinding.ObservableField;

import kotlin.jvm.internal.Intrinsics;

public final class HomeInputState {

    public final ObservableField<Boolean> isLoading;
    public final ObservableField<Boolean> isFilterAvailable;

    public final ObservableField<Boolean> isAcSelected;

    public final ObservableField<Boolean> isDcSelected;

    public HomeInputState() {
        // Every flag starts false, so a new state shows no loading, no filter available and
        // neither AC nor DC selected.
        this.isLoading = new ObservableField<>(false);

        this.isFilterAvailable = new ObservableField<>(false);

        this.isAcSelected = new ObservableField<>(false);

        this.isDcSelected = new ObservableField<>(false);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, starting from isLoading's hash times 31.
        // SharedHelpers.hashStep gets each following field, the running hash and 31.
        int hashCode = isLoading.hashCode() * 31;

        hashCode = SharedHelpers.hashStep(isFilterAvailable, hashCode, 31);

        hashCode = SharedHelpers.hashStep(isAcSelected, hashCode, 31);

        // isDcSelected's hash is added last without being multiplied by 31, unlike the fields
        // folded before it.
        return isDcSelected.hashCode() + hashCode;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof HomeInputState) {
                final HomeInputState otherState = (HomeInputState) other;

                // areEqual hands each pair of holders to their equals, checking isLoading,
                // isFilterAvailable, isAcSelected, then isDcSelected. The first mismatch returns
                // false.
                if (Intrinsics.areEqual(isLoading, otherState.isLoading)) {
                    if (Intrinsics.areEqual(isFilterAvailable, otherState.isFilterAvailable)) {
                        if (Intrinsics.areEqual(isAcSelected, otherState.isAcSelected)) {
                            if (Intrinsics.areEqual(isDcSelected, otherState.isDcSelected)) {
                                return true;
                            } else {
                                return false;
                            }
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final String toString() {
        // Each holder goes through String.valueOf, so the text is the holder objects' own string
        // form.
        return "HomeInputState(isLoading=".concat(String.valueOf(isLoading)).concat(", isFilterAvailable=").concat(String.valueOf(isFilterAvailable)).concat(", isAcSelected=").concat(String.valueOf(isAcSelected)).concat(", isDcSelected=").concat(String.valueOf(isDcSelected)).concat(")");
    }

}
