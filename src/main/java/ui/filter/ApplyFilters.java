/*
 * Carries a list of filters as one filter action. Equality and hash code both come from the list
 * alone.
 */
package ui.filter;

import java.util.ArrayList;
import java.util.List;

import com.tellerix.plugzy.ui.home.filter.Filter;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyFilters extends FilterAction {

    public final List<Filter> filters;

    public ApplyFilters(final List<Filter> filters) {
        super();
        // A null list throws here rather than later in hashCode.
        Intrinsics.checkNotNullParameter(filters, "filters");
        this.filters = filters;
    }

    @Override
    public String toString() {
        return "ApplyFilters(filters=" + filters + ')';
    }

    @Override
    public int hashCode() {
        // Equals the list's own hash, so two instances with equal lists hash alike, matching
        // equals.
        return filters.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApplyFilters)) {
            return false;
        }
        ApplyFilters applyFilters = (ApplyFilters) other;
        // Lists are compared with equals, so order and element equality both matter.
        if (!Intrinsics.areEqual(this.filters, applyFilters.filters)) {
            return false;
        }
        return true;
    }
}
