/*
 * Builds Hilt view models from a key and a saved-state handle. create loads the component builder
 * with the handle and a fresh CloseableSet, builds a view-model component, and maps each supported
 * class name to that component's provider. It then looks up the requested class and attaches a
 * closeable that clears the set, so the set's main-thread check runs when the model is cleared. A
 * class with no provider raises IllegalStateException.
 */
package app.hilt.viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import builders.HiltComponentBuilder;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import app.di.ActivityRetainedComponentImpl;
import app.di.SingletonComponentImpl;
import app.di.ViewModelComponentImpl;

import javax.inject.Provider;

import java.io.Closeable;
import java.util.Collections;
import java.util.HashMap;
import dagger.hilt.EntryPoints;

/**
 * A factory that can be used to create ViewModel instances.
 */
public final class HiltViewModelFactory extends androidx.lifecycle.AbstractSavedStateViewModelFactory {

  /**
   * Always cast to HiltComponentBuilder in create, so a builder of another type fails with
   * ClassCastException on first use.
   */
  public final ViewModelComponentBuilder factory;

  @Override
  protected final ViewModel create(String key, Class modelClass, SavedStateHandle extras) {
    CloseableSet closeables = new CloseableSet();

    HiltComponentBuilder builder = (HiltComponentBuilder) this.factory;
    // The two getClass calls act as null checks, throwing NullPointerException for a null builder
    // or handle before anything is written.
    builder.getClass();
    extras.getClass();
    // The builder keeps these values after return, and each later call overwrites them.
    builder.savedStateHandle = extras;
    builder.closeables = closeables;

    // The component is built from the builder's singleton, retained and saved-state parts, then
    // passed through EntryPoints.get and cast back.
    ViewModelComponentImpl component = (ViewModelComponentImpl) (ViewModelFactoryComponent) EntryPoints.get(
            new ViewModelComponentImpl(
                    (SingletonComponentImpl) builder.singletonComponent,
                    (ActivityRetainedComponentImpl) builder.activityRetainedComponent,
                    (SavedStateHandle) builder.savedStateHandle),
            ViewModelFactoryComponent.class);
    component.getClass();

    HashMap<String, Provider> mapBuilder =
            new HashMap<>();
    // Fifteen entries are added, so the map is never empty and the unmodifiable branch is always
    // taken. The lookup key is getName(), which must match an entry exactly.
    mapBuilder.put(
        "com.tellerix.plugzy.ui.profile.contracts.ContractsViewModel", component.contractsViewModelProvider); mapBuilder.put(
        "com.tellerix.plugzy.ui.favorites.FavoritesViewModel", component.favoritesViewModelProvider); mapBuilder.put(
        "com.tellerix.plugzy.ui.home.filter.bottomsheet.FilterBottomSheetViewModel", component.filterBottomSheetViewModelProvider); mapBuilder.put(
        "com.tellerix.plugzy.ui.home.filter.dialog.FilterViewModel", component.filterViewModelProvider); mapBuilder.put(
        "com.tellerix.plugzy.ui.home.HomeViewModel", component.homeViewModelProvider); mapBuilder.put(
        "com.tellerix.plugzy.ui.login.LoginViewModel", component.loginViewModelProvider); mapBuilder.put(
        "com.tellerix.plugzy.ui.maintenance.MaintenanceViewModel", component.maintenanceViewModelProvider); mapBuilder.put(
        "com.tellerix.plugzy.ui.profile.notifications.NotificationsViewModel", component.notificationsViewModelProvider); mapBuilder.put(
        "com.tellerix.plugzy.ui.otp.OtpViewModel", component.otpViewModelProvider); mapBuilder.put(
        "com.tellerix.plugzy.ui.profile.ProfileViewModel", component.profileViewModelProvider); mapBuilder.put(
        "com.tellerix.plugzy.ui.home.search.SearchViewModel", component.searchViewModelProvider); mapBuilder.put(
        "com.tellerix.plugzy.ui.profile.settings.SettingsViewModel", component.settingsViewModelProvider); mapBuilder.put(
        "com.tellerix.plugzy.ui.splash.SplashViewModel", component.splashViewModelProvider); mapBuilder.put(
        "com.tellerix.plugzy.ui.stationdetail.StationDetailViewModel", component.stationDetailViewModelProvider); mapBuilder.put(
        "com.tellerix.plugzy.ui.profile.updateprofile.UpdateProfileViewModel", component.updateProfileViewModelProvider); Provider
        provider = (Provider) (mapBuilder.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(mapBuilder)).get(modelClass.getName());
    if (provider == null) {
      throw new IllegalStateException(
          "Expected the @HiltViewModel-annotated class '" + modelClass.getName() + "' to be available in the multi-binding of "
          + "@HiltViewModelMap but none was found.");
    }
    // No instance is cached here; each call asks the provider again.
    ViewModel viewModel = (ViewModel) provider.get();
    // The set is cleared when the view model is.
    Closeable closeable = closeables::clear;
    // The view model runs this closeable when it is cleared, and CloseableSet.clear throws unless
    // that happens on the main thread.
    viewModel.addCloseable(closeable);
    return viewModel;
  }


  public HiltViewModelFactory(ViewModelComponentBuilder viewModelComponentBuilder) {
    super();
    this.factory = viewModelComponentBuilder;
  }
}
