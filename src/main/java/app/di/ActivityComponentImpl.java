package app.di;

/**
 * Implements one injector interface per screen, plus the fragment entry point. A new screen's
 * injector interface has to be added to this list.
 */
public final class ActivityComponentImpl implements app.favorites.FavoritesFragmentInjector,
        ui.filter.FilterFragmentInjector,
        ui.filtersheet.FilterBottomSheetInjector,
        app.home.HomeFragmentInjector,
        app.landing.LandingFragmentInjector,
        navigation.login.LoginFragmentInjector,
        app.maintenance.MaintenanceFragmentInjector,
        notifications.FragmentComponent,
        app.otp.OtpFragmentInjector,
        app.profile.ProfileFragmentInjector,
        app.contracts.ContractsFragmentInjector,
        app.settings.SettingsFragmentInjector,
        app.search.SearchFragmentInjector,
        app.splash.SplashFragmentInjector,
        app.updateprofile.UpdateProfileFragmentInjector,
        detailsheet.StationDetailInjector,
        app.hilt.viewmodel.FragmentEntryPoint,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.internal.GeneratedComponent {
    public final SingletonComponentImpl singletonComponent;
    /**
     * Despite the field name, this holds the ViewModelFactoryProvider passed in, not an
     * ActivityRetainedComponentImpl.
     */
    public final ViewModelFactoryProvider activityRetainedComponent;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponent,
            ViewModelFactoryProvider activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public factory.ViewModelKeysFactory createViewModelFactory() {
        return activityRetainedComponent.createViewModelFactory();
    }

    @Override
    public void injectHomeFragment(com.tellerix.plugzy.ui.home.HomeFragment fragment) {
        fragment.locationHelper = singletonComponent.filterServiceProvider.get();
    }
}
