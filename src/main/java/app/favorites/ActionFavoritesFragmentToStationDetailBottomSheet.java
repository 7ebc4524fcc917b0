/*
 * Describes the navigation action from the favorites screen to the station detail bottom sheet:
 * the action id plus a bundle of stationId, station and isPinClicked. The only constructor takes
 * just the station id, so station is always null and isPinClicked always false. Navigation reads
 * getActionId and getArguments; equals and hashCode compare all three fields.
 */
package app.favorites;

import android.os.Bundle;
import android.os.Parcelable;

import com.tellerix.plugzy.R;
import com.tellerix.plugzy.data.model.response.StationListResponse;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class ActionFavoritesFragmentToStationDetailBottomSheet implements NavDirections {

  public final String stationId;

  public final StationListResponse station;

  public final boolean isPinClicked;

  /**
   * Keeps the defaults fixed here, so a caller cannot pass a station object or a pin flag.
   */
  public ActionFavoritesFragmentToStationDetailBottomSheet(String stationId) {
    this.stationId = stationId;
    this.station = null;
    this.isPinClicked = false;
  }

  @Override
  public Bundle getArguments() {
    Bundle result = new Bundle();
    result.putString("stationId", stationId);
    // The branch depends on whether StationListResponse implements Parcelable or Serializable, not
    // on station's value; with station null, a null entry is stored under "station".
    if (Parcelable.class.isAssignableFrom(StationListResponse.class)) {
      result.putParcelable("station", (Parcelable) station);
    } else if (Serializable.class.isAssignableFrom(StationListResponse.class)) {
      result.putSerializable("station", (Serializable) (Object) station);
    } else {
      throw new UnsupportedOperationException(
          StationListResponse.class.getName()
              + " must implement Parcelable or Serializable or must"
              + " be an Enum.");
    }
    // The bundle keys must match the argument names the bottom sheet reads back.
    result.putBoolean("isPinClicked", isPinClicked);
    return result;
  }

  @Override
  public int getActionId() {
    return R.id.action_favoritesFragment_to_stationDetailBottomSheet;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ActionFavoritesFragmentToStationDetailBottomSheet that =
        (ActionFavoritesFragmentToStationDetailBottomSheet) o;

    if (!Intrinsics.areEqual(stationId, that.stationId)) return false;
    if (!Intrinsics.areEqual(station, that.station)) return false;
    return isPinClicked == that.isPinClicked;
  }

  @Override
  public int hashCode() {
    // A null field contributes 0; for example, null stationId, null station and isPinClicked true
    // give (0*31+0)*31+1 = 1.
    int result = (stationId != null ? stationId.hashCode() : 0);
    result = 31 * result + (station != null ? station.hashCode() : 0);
    result = 31 * result + (isPinClicked ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ActionFavoritesFragmentToStationDetailBottomSheet(stationId="
        + stationId
        + ", station="
        + station
        + ", isPinClicked="
        + isPinClicked
        + ")";
  }
}
