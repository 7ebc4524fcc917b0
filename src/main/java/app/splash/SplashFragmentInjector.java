package app.splash;

/** Member injection of SplashFragment; it has no injected fields. */
public interface SplashFragmentInjector {
}
