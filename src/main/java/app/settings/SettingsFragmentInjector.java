package app.settings;

/** Member injection of SettingsFragment; it has no injected fields. */
public interface SettingsFragmentInjector {
}
