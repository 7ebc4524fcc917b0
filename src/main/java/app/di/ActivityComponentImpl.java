package app.di;

/**
 * Implements one injector interface per screen, plus the fragment entry point. A new screen's
 * injector interface has to be added to this list.
 */
public final class ActivityComponentImpl implements app.favorites.FavoritesFragmentInjector,
        app.filter.FilterFragmentInjector,
        app.filtersheet.FilterSheetInjector,
        app.home.HomeFragmentInjector,
        app.landing.LandingFragmentInjector,
        navigation.login.LoginFragmentInjector,
        app.maintenance.MaintenanceFragmentInjector,
        app.notifications.NotificationsFragmentInjector,
        app.otp.OtpFragmentInjector,
        app.profile.ProfileFragmentInjector,
        app.contracts.ContractsFragmentInjector,
        app.settings.SettingsFragmentInjector,
        app.search.SearchFragmentInjector,
        app.splash.SplashFragmentInjector,
        app.updateprofile.UpdateProfileFragmentInjector,
        app.station.model.StationDetailInjector,
        app.hilt.viewmodel.FragmentEntryPoint,
        component.InjectionComponent {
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
}
