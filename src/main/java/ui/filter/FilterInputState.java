/*
 * Groups three observable fields for data binding: an Integer title and two Boolean flags, one for
 * loading and one for whether the reset button is clickable. equals and hashCode treat the field
 * holders as data-class components.
 */
package ui.filter;

import androidx.databinding.ObservableField;

import kotlin.jvm.internal.Intrinsics;

public final class FilterInputState {

    public final ObservableField<Integer> title;

    public final ObservableField<Boolean> isLoading;

    public final ObservableField<Boolean> isResetFilterButtonClickable;

    public FilterInputState() {
        // Starts at 0; both flags start FALSE.
        this.title = new ObservableField<>(Integer.valueOf(0));
        this.isLoading = new ObservableField<>(Boolean.FALSE);
        this.isResetFilterButtonClickable = new ObservableField<>(Boolean.FALSE);
    }

    @Override
    public String toString() {
        return "FilterInputState(title=" + title + ", isLoading=" + isLoading + ", isResetFilterButtonClickable=" + isResetFilterButtonClickable + ')';
    }

    @Override
    public int hashCode() {
        // The title hash is multiplied by 31 before the next field is folded in, as in a
        // data-class hash.
        int result = title.hashCode() * 31;
        // Folds isLoading into the running hash with SharedHelpers.hashStep before the last field
        // is added.
        int combined = androidx.activity.SharedHelpers.hashStep(isLoading, result, 31);
        // The last field is added without a multiplier.
        return isResetFilterButtonClickable.hashCode() + combined;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterInputState)) {
            return false;
        }
        FilterInputState filterInputState = (FilterInputState) other;
        // Compares the ObservableField holders with equals, not the values returned by get().
        if (!Intrinsics.areEqual(this.title, filterInputState.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isLoading, filterInputState.isLoading)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isResetFilterButtonClickable, filterInputState.isResetFilterButtonClickable)) {
            return false;
        }
        return true;
    }
}
