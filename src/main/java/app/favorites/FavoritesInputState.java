/*
 * Holds two observable flags, isLoading and isFavoritesEmpty, for the favorites screen, both
 * starting false. Its equals, hashCode and toString pass the ObservableField objects themselves,
 * not their current values.
 */
package app.favorites;

import androidx.databinding.ObservableField;
import kotlin.jvm.internal.Intrinsics;

/** Input state for the Favorites screen. */
public final class FavoritesInputState {

  public final ObservableField<Boolean> isLoading = new ObservableField<>(false);

  public final ObservableField<Boolean> isFavoritesEmpty = new ObservableField<>(false);

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof FavoritesInputState)) return false;
    FavoritesInputState other = (FavoritesInputState) obj;
    if (!Intrinsics.areEqual(this.isLoading, other.isLoading)) return false;
    return Intrinsics.areEqual(
        this.isFavoritesEmpty, other.isFavoritesEmpty);
  }

  @Override
  public int hashCode() {
    // Weights isLoading by 31 so that swapping the two fields usually changes the hash.
    return this.isFavoritesEmpty.hashCode() + this.isLoading.hashCode() * 31;
  }

  @Override
  public String toString() {
    return "FavoritesInputState(isLoading="
        + this.isLoading
        + ", isFavoritesEmpty="
        + this.isFavoritesEmpty
        + ")";
  }
}
