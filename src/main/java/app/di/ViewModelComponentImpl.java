/*
 * Per-view-model component that pairs one SavedStateHandle with fifteen ViewModelSwitchingProvider
 * fields, one for each view model class. Each provider receives the singleton component and this
 * instance. A view model built through it gets shared repositories from the singleton and the
 * SavedStateHandle held here.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import app.hilt.viewmodel.ViewModelFactoryComponent;

public final class ViewModelComponentImpl implements ViewModelFactoryComponent, dagger.hilt.internal.GeneratedComponent {
    /**
     * Shared by every view model built from this component that takes a handle. In
     * ViewModelSwitchingProvider these are ids 2, 3, 5, 6, 8 and 13: the two filter models and the
     * login, maintenance, OTP and station detail models. Two such models built from one component
     * see the same handle.
     */
    public final SavedStateHandle savedStateHandle;
    /**
     * Set only in the constructor. Calling get twice on one field, for example
     * homeViewModelProvider, gives two distinct HomeViewModel objects that still share the same
     * station and user repositories.
     */
    public ViewModelSwitchingProvider contractsViewModelProvider;
    public ViewModelSwitchingProvider favoritesViewModelProvider;
    public ViewModelSwitchingProvider filterBottomSheetViewModelProvider;
    public ViewModelSwitchingProvider filterViewModelProvider;
    public ViewModelSwitchingProvider homeViewModelProvider;
    public ViewModelSwitchingProvider loginViewModelProvider;
    public ViewModelSwitchingProvider maintenanceViewModelProvider;
    public ViewModelSwitchingProvider notificationsViewModelProvider;
    public ViewModelSwitchingProvider otpViewModelProvider;
    public ViewModelSwitchingProvider profileViewModelProvider;
    public ViewModelSwitchingProvider searchViewModelProvider;
    public ViewModelSwitchingProvider settingsViewModelProvider;
    public ViewModelSwitchingProvider splashViewModelProvider;
    public ViewModelSwitchingProvider stationDetailViewModelProvider;
    public ViewModelSwitchingProvider updateProfileViewModelProvider;

    /**
     * The constructor only stores references and creates provider objects; no view model or
     * repository is built here.
     */
    public ViewModelComponentImpl(SingletonComponentImpl singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
        // These providers are not memoized. Each get builds a fresh view model. The ids 0 to 14
        // must match the switch in ViewModelSwitchingProvider.get; reordering either side pairs a field
        // with the wrong class.
        this.contractsViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 0);
        this.favoritesViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 1);
        this.filterBottomSheetViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 2);
        this.filterViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 3);
        this.homeViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 4);
        this.loginViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 5);
        this.maintenanceViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 6);
        this.notificationsViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 7);
        this.otpViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 8);
        this.profileViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 9);
        this.searchViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 10);
        this.settingsViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 11);
        this.splashViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 12);
        this.stationDetailViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 13);
        this.updateProfileViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 14);
    }
}
