/*
 * Fragment-level component that holds the singleton and activity components it was built from. It
 * forwards view model factory requests to the activity component and fills a home fragment's
 * locationHelper field from the singleton component.
 */
package app.di;

public final class FragmentComponentImpl implements app.favorites.FavoritesFragmentInjector,
        ui.filter.FilterFragmentInjector,
        ui.filtersheet.FilterBottomSheetInjector,
        app.home.HomeFragmentInjector,
        app.landing.LandingFragmentInjector,
        navigation.login.LoginFragmentInjector,
        app.maintenance.MaintenanceFragmentInjector,
        notifications.NotificationsFragmentInjector,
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
    public final ActivityComponentImpl activityComponent;

    public FragmentComponentImpl(SingletonComponentImpl singletonComponent,
            ActivityComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    /**
     * Delegates to ActivityComponentImpl, so each call gets a new ViewModelKeysFactory.
     */
    @Override
    public factory.ViewModelKeysFactory createViewModelFactory() {
        return activityComponent.createViewModelFactory();
    }

    /**
     * The location helper provider is memoized in the singleton component. Every home fragment
     * injected through any fragment component of that singleton therefore gets the same
     * LocationHelper instance.
     */
    @Override
    public void injectHomeFragment(com.tellerix.plugzy.ui.home.HomeFragment fragment) {
        fragment.locationHelper = singletonComponent.locationHelperProvider.get();
    }
}
