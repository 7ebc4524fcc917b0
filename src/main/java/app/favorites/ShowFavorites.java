package app.favorites;

import java.util.List;

/** show user favorite stations list */
public final class ShowFavorites extends FavoritesNavigation {

  public final List favorites;

  public ShowFavorites(List favorites) {

    com.google.android.material.timepicker.a_2.f(favorites, "favorites");
    this.favorites = favorites;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ShowFavorites)) return false;
    ShowFavorites other = (ShowFavorites) obj;
    return com.google.android.material.timepicker.a_2.a(this.favorites, other.favorites);
  }

  @Override
  public int hashCode() {
    // List hashing and equality follow the list's contents. Mutating the list after it is used as
    // a map key changes its hash.
    return this.favorites.hashCode();
  }

  @Override
  public String toString() {
    return "ShowFavorites(favorites=" + this.favorites + ")";
  }
}
