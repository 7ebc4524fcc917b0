/*
 * Activity-level dependency component that sits under a singleton component and an
 * activity-retained component, both passed in at construction and kept in public final fields. It
 * hands out a ViewModelKeysFactory built from a fixed set of view model class names and a fragment
 * component builder whose products point back to this instance. Nothing is cached, so each call
 * creates new objects.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

import factory.ViewModelKeysFactory;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ActivityComponentImpl implements dagger.hilt.android.components.ActivityComponent,
        app.hilt.viewmodel.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    /**
     * The anonymous builder below passes self; inside an anonymous class a bare this would name
     * the builder, not this component.
     */
    public final ActivityComponentImpl self = this;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Every call rebuilds the name list, the key set and the component builder, so callers get a
     * fresh factory each time. The fifteen names follow the order of ids 0 to 14 in
     * ViewModelSwitchingProvider, though the HashSet keeps no order.
     */
    public final ViewModelKeysFactory createViewModelFactory() {
        java.util.ArrayList<String> builder = new java.util.ArrayList<>();
        builder.add("com.tellerix.plugzy.ui.profile.contracts.ContractsViewModel");
        builder.add("com.tellerix.plugzy.ui.favorites.FavoritesViewModel");
        builder.add("com.tellerix.plugzy.ui.home.filter.bottomsheet.FilterBottomSheetViewModel");
        builder.add("com.tellerix.plugzy.ui.home.filter.dialog.FilterViewModel");
        builder.add("com.tellerix.plugzy.ui.home.HomeViewModel");
        builder.add("com.tellerix.plugzy.ui.login.LoginViewModel");
        builder.add("com.tellerix.plugzy.ui.maintenance.MaintenanceViewModel");
        builder.add("com.tellerix.plugzy.ui.profile.notifications.NotificationsViewModel");
        builder.add("com.tellerix.plugzy.ui.otp.OtpViewModel");
        builder.add("com.tellerix.plugzy.ui.profile.ProfileViewModel");
        builder.add("com.tellerix.plugzy.ui.home.search.SearchViewModel");
        builder.add("com.tellerix.plugzy.ui.profile.settings.SettingsViewModel");
        builder.add("com.tellerix.plugzy.ui.splash.SplashViewModel");
        builder.add("com.tellerix.plugzy.ui.stationdetail.StationDetailViewModel");
        builder.add("com.tellerix.plugzy.ui.profile.updateprofile.UpdateProfileViewModel");
        // An empty list gives the empty set and one name gives a singleton. With the fifteen names
        // here the third branch copies them into an unmodifiable HashSet, where duplicates would
        // collapse.
        Set keys = builder.isEmpty() ? Collections.emptySet()
                : builder.size() == 1 ? Collections.singleton(builder.get(0))
                        : Collections.unmodifiableSet(new HashSet<>(builder));
        builders.HiltComponentBuilder componentBuilder = new builders.HiltComponentBuilder(singletonComponent, activityRetainedComponent);
        return new ViewModelKeysFactory(keys, componentBuilder);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // The fragment passed in is ignored and the same builder is returned for chaining. Every
        // build call yields a new FragmentComponentImpl.
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                return this;
            }

            @Override
            public FragmentComponent build() {
                return new FragmentComponentImpl(singletonComponent, self);
            }
        };
    }
}
