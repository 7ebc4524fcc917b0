package app.landing;

/** Member injection of LandingFragment; it has no injected fields. */
public interface LandingFragmentInjector {
}
