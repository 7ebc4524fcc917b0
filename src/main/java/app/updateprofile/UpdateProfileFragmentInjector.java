package app.updateprofile;

/** Member injection of UpdateProfileFragment; it has no injected fields. */
public interface UpdateProfileFragmentInjector {
}
