/*
 * Event that carries the user's favorite stations as a raw, non-null list. Equality and hash
 * follow the list's own equals and hashCode.
 */
package app.favorites;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** show user favorite stations list */
public final class ShowFavorites extends FavoritesNavigation {

  public final List favorites;

  public ShowFavorites(List favorites) {

    Intrinsics.checkNotNullParameter(favorites, "favorites");
    // Stores the caller's list reference as given, so later changes to that list show up here and
    // change the hash.
    this.favorites = favorites;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ShowFavorites)) return false;
    ShowFavorites other = (ShowFavorites) obj;
    return Intrinsics.areEqual(this.favorites, other.favorites);
  }

  @Override
  public int hashCode() {
    return this.favorites.hashCode();
  }

  @Override
  public String toString() {
    return "ShowFavorites(favorites=" + this.favorites + ")";
  }
}
