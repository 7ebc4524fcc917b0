/*
 * A home event carrying the station list to show as map markers. Equality goes through
 * List.equals, so it is element by element and order-sensitive. The hash comes from the list
 * alone.
 */
package home;

import kotlin.jvm.internal.Intrinsics;

import com.tellerix.plugzy.data.model.response.StationListResponse;

import java.util.List;

public final class ShowStationMarkers extends HomeEvent {

    public final List<StationListResponse> stations;

    public ShowStationMarkers(final List<StationListResponse> stations) {
        // Refusing null here lets hashCode at the end call stations.hashCode directly.
        Intrinsics.checkNotNullParameter(stations, "stations");

        // The reference is kept as given. Later changes to the caller's list show up in this
        // event, its equality and its hash.
        this.stations = stations;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof ShowStationMarkers) {
                final ShowStationMarkers otherEvent = (ShowStationMarkers) other;

                if (Intrinsics.areEqual(stations, otherEvent.stations)) {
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
        return stations.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowStationMarkers(stations=".concat(String.valueOf(stations)).concat(")");
    }

}
