package app.search;

/** Member injection of SearchFragment; it has no injected fields. */
public interface SearchFragmentInjector {
}
