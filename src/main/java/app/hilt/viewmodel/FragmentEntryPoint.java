package app.hilt.viewmodel;

/** Gives the fragment's view model factory maker. */
public interface FragmentEntryPoint {
    factory.ViewModelKeysFactory createViewModelFactory();
}
