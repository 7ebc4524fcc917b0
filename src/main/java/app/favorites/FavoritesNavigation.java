package app.favorites;

import app.dialog.ToastMessage;

/** Base class for Favorites screen events. */
public abstract class FavoritesNavigation extends ToastMessage {}
