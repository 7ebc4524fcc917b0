package navigation.login;

/** Member injection of LoginFragment; it has no injected fields. */
public interface LoginFragmentInjector {
}
