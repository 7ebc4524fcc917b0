/*
 * Builds one view model class chosen by a fixed integer id. The id is set once at construction,
 * and each get call switches on it and constructs a new instance. Repositories and the data store
 * come from the singleton component's memoized providers, and some classes also take the
 * SavedStateHandle of the owning ViewModelComponentImpl. Because the repositories are memoized,
 * every view model built here shares the same repository objects.
 */
package app.di;

import com.tellerix.plugzy.ui.favorites.FavoritesViewModel;
import com.tellerix.plugzy.ui.home.HomeViewModel;
import com.tellerix.plugzy.ui.home.filter.bottomsheet.FilterBottomSheetViewModel;
import com.tellerix.plugzy.ui.home.filter.dialog.FilterViewModel;
import com.tellerix.plugzy.ui.home.search.SearchViewModel;
import com.tellerix.plugzy.ui.login.LoginViewModel;
import com.tellerix.plugzy.ui.maintenance.MaintenanceViewModel;
import com.tellerix.plugzy.ui.otp.OtpViewModel;
import com.tellerix.plugzy.ui.profile.ProfileViewModel;
import com.tellerix.plugzy.ui.profile.contracts.ContractsViewModel;
import com.tellerix.plugzy.ui.profile.notifications.NotificationsViewModel;
import com.tellerix.plugzy.ui.profile.settings.SettingsViewModel;
import com.tellerix.plugzy.ui.profile.updateprofile.UpdateProfileViewModel;
import com.tellerix.plugzy.ui.splash.SplashViewModel;
import com.tellerix.plugzy.ui.stationdetail.StationDetailViewModel;

/**
 * Implements the raw Provider type, so get returns Object and callers must cast it to the class
 * the id selects.
 */
public final class ViewModelSwitchingProvider implements dagger.internal.Provider {
    public final SingletonComponentImpl singletonComponent;
    public final ViewModelComponentImpl viewModelComponent;
    /**
     * Fixed at construction; valid values are 0 to 14.
     */
    public final int id;

    public ViewModelSwitchingProvider(SingletonComponentImpl singletonComponent,
            ViewModelComponentImpl viewModelComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.viewModelComponent = viewModelComponent;
        this.id = id;
    }

    @Override
    public final Object get() {
        // Ids run 0 to 14 in alphabetical order of the view model class names. They must match the
        // ids assigned in ViewModelComponentImpl and the names listed in ActivityComponentImpl.
        switch (id) {
            case 0:
                // Case 0 needs only the user repository. If userRepositoryProvider has not been
                // read yet, this get builds the repository once for the whole singleton component.
                return new ContractsViewModel(singletonComponent.userRepositoryProvider.get());
            case 1:
                return new FavoritesViewModel(singletonComponent.stationRepositoryProvider.get(),
                    singletonComponent.userRepositoryProvider.get());
            case 2:
                // Cases 2, 3, 5, 6, 8 and 13 read the SavedStateHandle from viewModelComponent at
                // get time, so they receive whatever handle that component holds.
                return new FilterBottomSheetViewModel(singletonComponent.stationRepositoryProvider.get(),
                    viewModelComponent.savedStateHandle);
            case 3:
                return new FilterViewModel(singletonComponent.stationRepositoryProvider.get(),
                    viewModelComponent.savedStateHandle);
            case 4:
                // Case 4 is the only one that reads the data store directly. For example, two get
                // calls with id 4 return two HomeViewModel objects that share one data store, one
                // station repository and one user repository.
                return new HomeViewModel(singletonComponent.dataStoreProvider.get(),
                    singletonComponent.stationRepositoryProvider.get(),
                    singletonComponent.userRepositoryProvider.get());
            case 5:
                return new LoginViewModel(singletonComponent.authRepositoryProvider.get(),
                    viewModelComponent.savedStateHandle);
            case 6:
                return new MaintenanceViewModel(singletonComponent.authRepositoryProvider.get(),
                    viewModelComponent.savedStateHandle);
            case 7:
                return new NotificationsViewModel(singletonComponent.userRepositoryProvider.get());
            case 8:
                // Case 8 takes the most inputs: three repositories plus the handle.
                return new OtpViewModel(singletonComponent.authRepositoryProvider.get(),
                    singletonComponent.otpRepositoryProvider.get(),
                    singletonComponent.userRepositoryProvider.get(),
                    viewModelComponent.savedStateHandle);
            case 9:
                return new ProfileViewModel(singletonComponent.authRepositoryProvider.get(),
                    singletonComponent.userRepositoryProvider.get());
            case 10:
                return new SearchViewModel(singletonComponent.stationRepositoryProvider.get());
            case 11:
                return new SettingsViewModel(singletonComponent.authRepositoryProvider.get(),
                    singletonComponent.userRepositoryProvider.get());
            case 12:
                return new SplashViewModel(singletonComponent.authRepositoryProvider.get(),
                    singletonComponent.userRepositoryProvider.get());
            case 13:
                return new StationDetailViewModel(singletonComponent.stationRepositoryProvider.get(),
                    singletonComponent.userRepositoryProvider.get(),
                    viewModelComponent.savedStateHandle);
            case 14:
                return new UpdateProfileViewModel(singletonComponent.userRepositoryProvider.get());
            // Any id outside 0 to 14, such as 15, reaches here and throws an AssertionError
            // carrying that id instead of returning null.
            default: throw new AssertionError(id);
        }
    }
}
