package ui.filter;

/** Member injection of FilterFragment; it has no injected fields. */
public interface FilterFragmentInjector {
}
