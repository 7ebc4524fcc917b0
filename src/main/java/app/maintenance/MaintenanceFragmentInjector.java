package app.maintenance;

/** Member injection of MaintenanceFragment; it has no injected fields. */
public interface MaintenanceFragmentInjector {
}
