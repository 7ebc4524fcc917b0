package app.hilt.viewmodel;

/** Gives the activity's view model factory maker. */
public interface ActivityEntryPoint {
    factory.ViewModelKeysFactory createViewModelFactory();
}
