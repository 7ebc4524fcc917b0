package app.profile;

/** Member injection of ProfileFragment; it has no injected fields. */
public interface ProfileFragmentInjector {
}
