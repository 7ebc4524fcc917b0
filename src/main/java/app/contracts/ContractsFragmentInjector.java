package app.contracts;

/** Member injection of ContractsFragment; it has no injected fields. */
public interface ContractsFragmentInjector {
}
