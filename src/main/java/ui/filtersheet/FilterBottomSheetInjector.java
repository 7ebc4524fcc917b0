package ui.filtersheet;

/** Member injection of FilterBottomSheet; it has no injected fields. */
public interface FilterBottomSheetInjector {
}
