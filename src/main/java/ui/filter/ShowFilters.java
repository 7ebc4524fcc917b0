/*
 * Filter action holding a raw list of filters. Equality and hash code come from the list alone.
 */
package ui.filter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ShowFilters extends FilterAction {

    public final List filters;

    public ShowFilters(final List filters) {
        super();
        // A null list throws here rather than later.
        Intrinsics.checkNotNullParameter(filters, "filters");
        this.filters = filters;
    }

    @Override
    public String toString() {
        return "ShowFilters(filters=" + filters + ')';
    }

    @Override
    public int hashCode() {
        // Uses the list's own hash, consistent with equals comparing the lists.
        return filters.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowFilters)) {
            return false;
        }
        ShowFilters showFilters = (ShowFilters) other;
        // Lists are compared with equals, so order and element equality both matter.
        if (!Intrinsics.areEqual(this.filters, showFilters.filters)) {
            return false;
        }
        return true;
    }
}
