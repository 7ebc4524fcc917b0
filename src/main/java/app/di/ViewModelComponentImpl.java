package app.di;

import androidx.lifecycle.SavedStateHandle;
import app.hilt.viewmodel.ViewModelFactoryComponent;

/**
 * Component created per saved-state handle. It holds one provider per view model, and each
 * provider shares this component's handle.
 */
public final class ViewModelComponentImpl implements ViewModelFactoryComponent, dagger.hilt.internal.GeneratedComponent {
    public final SavedStateHandle savedStateHandle;
    public SwitchingProvider2 contractsViewModelProvider;
    public SwitchingProvider2 favoritesViewModelProvider;
    public SwitchingProvider2 filterBottomSheetViewModelProvider;
    public SwitchingProvider2 filterViewModelProvider;
    public SwitchingProvider2 homeViewModelProvider;
    public SwitchingProvider2 loginViewModelProvider;
    public SwitchingProvider2 maintenanceViewModelProvider;
    public SwitchingProvider2 notificationsViewModelProvider;
    public SwitchingProvider2 otpViewModelProvider;
    public SwitchingProvider2 profileViewModelProvider;
    public SwitchingProvider2 searchViewModelProvider;
    public SwitchingProvider2 settingsViewModelProvider;
    public SwitchingProvider2 splashViewModelProvider;
    public SwitchingProvider2 stationDetailViewModelProvider;
    public SwitchingProvider2 updateProfileViewModelProvider;

    public ViewModelComponentImpl(SingletonComponentImpl singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandle) {
        // Final and assigned before any provider exists. Providers read it on get, so every view
        // model from this component gets the same handle.
        this.savedStateHandle = savedStateHandle;
        // These providers are not memoized. Each get builds a fresh view model. The ids 0 to 14
        // must match the switch in SwitchingProvider2.get; reordering either side pairs a field
        // with the wrong class.
        this.contractsViewModelProvider = new SwitchingProvider2(singletonComponent, this, 0);
        this.favoritesViewModelProvider = new SwitchingProvider2(singletonComponent, this, 1);
        this.filterBottomSheetViewModelProvider = new SwitchingProvider2(singletonComponent, this, 2);
        this.filterViewModelProvider = new SwitchingProvider2(singletonComponent, this, 3);
        this.homeViewModelProvider = new SwitchingProvider2(singletonComponent, this, 4);
        this.loginViewModelProvider = new SwitchingProvider2(singletonComponent, this, 5);
        this.maintenanceViewModelProvider = new SwitchingProvider2(singletonComponent, this, 6);
        this.notificationsViewModelProvider = new SwitchingProvider2(singletonComponent, this, 7);
        this.otpViewModelProvider = new SwitchingProvider2(singletonComponent, this, 8);
        this.profileViewModelProvider = new SwitchingProvider2(singletonComponent, this, 9);
        this.searchViewModelProvider = new SwitchingProvider2(singletonComponent, this, 10);
        this.settingsViewModelProvider = new SwitchingProvider2(singletonComponent, this, 11);
        this.splashViewModelProvider = new SwitchingProvider2(singletonComponent, this, 12);
        this.stationDetailViewModelProvider = new SwitchingProvider2(singletonComponent, this, 13);
        this.updateProfileViewModelProvider = new SwitchingProvider2(singletonComponent, this, 14);
    }
}
