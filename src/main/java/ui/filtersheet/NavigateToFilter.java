/*
 * Event value pairing a FilterType with its list of Filter entries; equality, hashing and the text
 * form all use both fields.
 */
package ui.filtersheet;

import kotlin.jvm.internal.Intrinsics;
import com.tellerix.plugzy.data.model.enums.FilterType;

import com.tellerix.plugzy.ui.home.filter.Filter;

import java.util.List;

/**
 * Event to navigate to a specific filter
 */
public final class NavigateToFilter extends FilterNavigationEvent {
    public final FilterType filterType;
    public final List<Filter> filters;

    public NavigateToFilter(FilterType filterType, List<Filter> filters) {
        this.filterType = filterType;
        this.filters = filters;
    }

    /**
     * filterType is compared by reference, which is enough for an enum, and filters is compared
     * through Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so comparing against null returns false.
        if (!(o instanceof NavigateToFilter)) {
            return false;
        }
        NavigateToFilter other = (NavigateToFilter) o;
        if (filterType != other.filterType) {
            return false;
        }
        // Lists compare element by element in order, so the same filters in a different order are
        // not equal.
        if (!Intrinsics.areEqual(filters, other.filters)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here. For example, a filterType hash of 7 and a list hash
        // of 3 give 7 * 31 + 3 = 220.
        int result = filterType.hashCode() * 31;
        return filters.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "NavigateToFilter(filterType=" + filterType + ", filters=" + filters + ")";
    }
}
