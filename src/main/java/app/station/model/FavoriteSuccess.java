/*
 * A station event reporting the result of a favorite change through its isFavorite flag. Equality
 * and hashing depend only on that flag.
 */
package app.station.model;

public final class FavoriteSuccess
extends StationEvent {
    public final boolean isFavorite;

    public FavoriteSuccess(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FavoriteSuccess)) {
            return false;
        }
        if (this.isFavorite != ((FavoriteSuccess)object).isFavorite) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // true hashes to 1 and false to 0, which matches equals.
        return this.isFavorite ? 1 : 0;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The text prefix reads OnFavoriteSuccess rather than the class name.
        stringBuilder.append("OnFavoriteSuccess(isFavorite=");
        stringBuilder.append(this.isFavorite);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
