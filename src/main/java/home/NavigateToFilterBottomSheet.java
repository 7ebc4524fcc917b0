package home;

import com.google.android.material.timepicker.a_2;
import com.tellerix.plugzy.ui.home.filter.Filters;

public final class NavigateToFilterBottomSheet extends HomeEvent {

    /**
     * The only field, so equals, hashCode and toString all depend on it alone.
     */
    public final Filters filters;

    public NavigateToFilterBottomSheet(final Filters filters) {
        // filters goes to a_2.f with its parameter name before it is stored.
        a_2.f(filters, "filters");

        this.filters = filters;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof NavigateToFilterBottomSheet) {
                final NavigateToFilterBottomSheet otherEvent = (NavigateToFilterBottomSheet) other;

                if (a_2.a(filters, otherEvent.filters)) {
                    return true;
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
    public final int hashCode() {
        // Calls filters directly, so a null filters would throw here.
        return filters.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigateToFilterBottomSheet(filters=".concat(String.valueOf(filters)).concat(")");
    }

}
