/*
 * A home event asking to open the filter sheet with a given set of filters. The constructor
 * rejects a null filters, so the other methods use it without null checks. Equality and hash
 * depend only on filters, so two events with equal filters are interchangeable.
 */
package home;

import kotlin.jvm.internal.Intrinsics;
import com.tellerix.plugzy.ui.home.filter.Filters;

public final class NavigateToFilterBottomSheet extends HomeEvent {

    public final Filters filters;

    public NavigateToFilterBottomSheet(final Filters filters) {
        // filters goes to Intrinsics.checkNotNullParameter with its parameter name before it is stored.
        Intrinsics.checkNotNullParameter(filters, "filters");

        this.filters = filters;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof NavigateToFilterBottomSheet) {
                final NavigateToFilterBottomSheet otherEvent = (NavigateToFilterBottomSheet) other;

                // Delegates to the filters' equals.
                if (Intrinsics.areEqual(filters, otherEvent.filters)) {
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
        // Needs no null branch because the constructor already refused null.
        return filters.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigateToFilterBottomSheet(filters=".concat(String.valueOf(filters)).concat(")");
    }

}
