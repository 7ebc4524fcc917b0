/*
 * Event value carrying a station list together with a Filters object; equality, hashing and the
 * text form all use both fields.
 */
package ui.filtersheet;

import kotlin.jvm.internal.Intrinsics;
import com.tellerix.plugzy.ui.home.filter.Filters;

import com.tellerix.plugzy.data.model.response.StationListResponse;

import java.util.List;

/**
 * Event carrying stations together with the filters.
 */
public final class SearchFilters extends FilterNavigationEvent {
    public final List<StationListResponse> stations;
    public final Filters filters;

    public SearchFilters(List<StationListResponse> stations, Filters filters) {
        this.stations = stations;
        this.filters = filters;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchFilters)) {
            return false;
        }
        SearchFilters other = (SearchFilters) o;
        // Stations compare element by element in order; a null on both sides counts as equal.
        if (!Intrinsics.areEqual(stations, other.stations)) {
            return false;
        }
        if (!Intrinsics.areEqual(filters, other.filters)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here. For example, a stations hash of 2 and a filters hash
        // of 5 give 2 * 31 + 5 = 67.
        int result = stations.hashCode() * 31;
        return filters.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "SearchFilters(stations=" + stations + ", filters=" + filters + ")";
    }
}
