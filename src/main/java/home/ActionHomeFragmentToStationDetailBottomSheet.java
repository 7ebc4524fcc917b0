/*
 * Navigation directions that open the station detail sheet from the home screen. getArguments
 * packs stationId, station and isPinClicked into a Bundle under those exact key names, and
 * getActionId supplies the action id. The action id and the Bundle are read together to perform
 * the move. The three fields are final, and equals, hashCode and toString all cover each of them,
 * so two directions with the same values compare equal.
 */
package home;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.tellerix.plugzy.R;
import com.tellerix.plugzy.data.model.response.StationListResponse;

import androidx.navigation.NavDirections;

import java.io.Serializable;

public final class ActionHomeFragmentToStationDetailBottomSheet implements NavDirections {

    public final String stationId;

    public final StationListResponse station;

    public final boolean isPinClicked;

    public ActionHomeFragmentToStationDetailBottomSheet(
            final String stationId,
            final StationListResponse station
    ) {
        this.stationId = stationId;

        this.station = station;

        // No constructor parameter sets this flag, so every instance carries true and passes it on
        // under the "isPinClicked" key.
        this.isPinClicked = true;
    }

    @Override
    public final Bundle getArguments() {
        final Bundle bundle = new Bundle();
        bundle.putString("stationId", stationId);

        // The test is on the declared class, not on the station object, so the same branch runs on
        // every call, even when station is null.
        if (Parcelable.class.isAssignableFrom(StationListResponse.class)) {
            bundle.putParcelable("station", station);
        } else if (Serializable.class.isAssignableFrom(StationListResponse.class)) {
            // Reached only when the type is Serializable but not Parcelable.
            bundle.putSerializable("station", (Serializable) (Object) station);
        } else {
            // If the type is neither, every getArguments call throws, so building this action's
            // arguments always fails.
            throw new UnsupportedOperationException(StationListResponse.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }

        bundle.putBoolean("isPinClicked", isPinClicked);

        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_homeFragment_to_stationDetailBottomSheet;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof ActionHomeFragmentToStationDetailBottomSheet) {
                final ActionHomeFragmentToStationDetailBottomSheet actionEvent = (ActionHomeFragmentToStationDetailBottomSheet) other;

                final String otherStationId = actionEvent.stationId;

                if (Intrinsics.areEqual(stationId, otherStationId)) {
                    if (Intrinsics.areEqual(station, actionEvent.station)) {
                        if (isPinClicked == actionEvent.isPinClicked) {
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
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // A null field adds 0; with both fields null and isPinClicked true, (0*31+0)*31+1 gives 1.
        int hashCode = stationId == null ? 0 : stationId.hashCode();

        hashCode = hashCode * 31 + (station == null ? 0 : station.hashCode());

        int flag = isPinClicked ? 1 : 0;

        hashCode = hashCode * 31 + flag;
        return hashCode;
    }

    @Override
    public final String toString() {
        // Nulls print as "null" because each field goes through String.valueOf.
        return "ActionHomeFragmentToStationDetailBottomSheet(stationId=".concat(String.valueOf(stationId)).concat(", station=").concat(String.valueOf(station)).concat(", isPinClicked=").concat(String.valueOf(isPinClicked)).concat(")");
    }

}
