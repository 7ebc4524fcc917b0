package app.favorites;

/** Member injection of FavoritesFragment; it has no injected fields. */
public interface FavoritesFragmentInjector {
}
