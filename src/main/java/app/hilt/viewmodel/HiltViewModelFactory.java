package app.hilt.viewmodel;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.v0_2;

import builders.HiltComponentBuilder;

import components.ViewModelComponentBuilder;

import app.di.ActivityRetainedComponentImpl;
import app.di.SingletonComponentImpl;
import app.di.ViewModelComponentImpl;

import inject.ViewModelProvider;

import java.io.Closeable;
import java.util.Collections;

/**
 * A factory that can be used to create ViewModel instances.
 */
public final class HiltViewModelFactory extends androidx.lifecycle.a_2 {

  /**
   * Always cast to HiltComponentBuilder in d, so a builder of another type fails with
   * ClassCastException on first use.
   */
  public final ViewModelComponentBuilder factory;

  @Override
  public final v0_2 d(String key, Class modelClass, q0_2 extras) {
    // A new set per created view model; it is cleared by the closeable attached at the end.
    CloseableSet closeables = new CloseableSet();

    HiltComponentBuilder builder = (HiltComponentBuilder) this.factory;
    // getClass() only forces a NullPointerException when the builder or extras is null, before any
    // builder field is written.
    builder.getClass();
    extras.getClass();
    builder.savedStateHandle = extras;
    builder.closeables = closeables;

    // The component reads the builder fields just set, so those assignments must come first. The
    // builder is shared by every call and keeps the last call's values.
    ViewModelComponentImpl component = (ViewModelComponentImpl) (ViewModelEntryPoint) com.bumptech.glide.d_2.y(
            new ViewModelComponentImpl(
                    (SingletonComponentImpl) builder.singletonComponent,
                    (ActivityRetainedComponentImpl) builder.activityRetainedComponent,
                    (q0_2) builder.savedStateHandle),
            ViewModelEntryPoint.class);
    component.getClass();

    // Keys are fully qualified class names matched against modelClass.getName(), so moving or
    // renaming a view model class needs its key changed here too.
    c0_2 mapBuilder =
            new c0_2();
    mapBuilder.a.put(
        "com.tellerix.plugzy.ui.profile.contracts.ContractsViewModel", component.contractsViewModelProvider); mapBuilder.a.put(
        "com.tellerix.plugzy.ui.favorites.FavoritesViewModel", component.favoritesViewModelProvider); mapBuilder.a.put(
        "com.tellerix.plugzy.ui.home.filter.bottomsheet.FilterBottomSheetViewModel", component.filterBottomSheetViewModelProvider); mapBuilder.a.put(
        "com.tellerix.plugzy.ui.home.filter.dialog.FilterViewModel", component.filterViewModelProvider); mapBuilder.a.put(
        "com.tellerix.plugzy.ui.home.HomeViewModel", component.homeViewModelProvider); mapBuilder.a.put(
        "com.tellerix.plugzy.ui.login.LoginViewModel", component.loginViewModelProvider); mapBuilder.a.put(
        "com.tellerix.plugzy.ui.maintenance.MaintenanceViewModel", component.maintenanceViewModelProvider); mapBuilder.a.put(
        "com.tellerix.plugzy.ui.profile.notifications.NotificationsViewModel", component.notificationsViewModelProvider); mapBuilder.a.put(
        "com.tellerix.plugzy.ui.otp.OtpViewModel", component.otpViewModelProvider); mapBuilder.a.put(
        "com.tellerix.plugzy.ui.profile.ProfileViewModel", component.profileViewModelProvider); mapBuilder.a.put(
        "com.tellerix.plugzy.ui.home.search.SearchViewModel", component.searchViewModelProvider); mapBuilder.a.put(
        "com.tellerix.plugzy.ui.profile.settings.SettingsViewModel", component.settingsViewModelProvider); mapBuilder.a.put(
        "com.tellerix.plugzy.ui.splash.SplashViewModel", component.splashViewModelProvider); mapBuilder.a.put(
        "com.tellerix.plugzy.ui.stationdetail.StationDetailViewModel", component.stationDetailViewModelProvider); mapBuilder.a.put(
        "com.tellerix.plugzy.ui.profile.updateprofile.UpdateProfileViewModel", component.updateProfileViewModelProvider); ViewModelProvider
        provider = (ViewModelProvider) (mapBuilder.a.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(mapBuilder.a)).get(modelClass.getName());
    // A class missing from the map fails here instead of returning null.
    if (provider == null) {
      throw new IllegalStateException(
          "Expected the @HiltViewModel-annotated class '" + modelClass.getName() + "' to be available in the multi-binding of "
          + "@HiltViewModelMap but none was found.");
    }
    v0_2 viewModel = (v0_2) provider.get();
    // The closeable is attached under a lock on viewModel.b and skipped when that is null, so the
    // set then is never cleared.
    Closeable closeable = closeables::clear;
    if (viewModel.b != null) { synchronized (viewModel.b) { viewModel.b.add(closeable); } }
    return viewModel;
  }


  public HiltViewModelFactory(ViewModelComponentBuilder viewModelComponentBuilder) {
    super();
    this.factory = viewModelComponentBuilder;
  }
}
