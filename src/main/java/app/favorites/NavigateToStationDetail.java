/*
 * Event that carries the id of the station to open from the favorites screen. It is equal to
 * another event with the same id, and its hash is the id's hash.
 */
package app.favorites;

import kotlin.jvm.internal.Intrinsics;

/** Navigate to Station details page. */
public final class NavigateToStationDetail extends FavoritesNavigation {

  public final String stationId;

  public NavigateToStationDetail(String stationId) {

    // Throws on a null id, so stationId is never null afterwards.
    Intrinsics.checkNotNullParameter(stationId, "stationId");
    this.stationId = stationId;
  }

  @Override
  public String toString() {
    return androidx.activity.SharedHelpers.appendToString(
        new StringBuilder("NavigateToStationDetail(stationId="), this.stationId, ")");
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof NavigateToStationDetail)) return false;
    NavigateToStationDetail other = (NavigateToStationDetail) obj;
    return Intrinsics.areEqual(this.stationId, other.stationId);
  }

  @Override
  public int hashCode() {
    // Cannot throw, because the constructor rejected a null stationId.
    return this.stationId.hashCode();
  }
}
