package app.di;

import android.app.Service;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import app.database.OtpLockDao;
import app.database.TokenDao;
import app.database.UserDao;

import com.tellerix.plugzy.data.firebase.PushTokenManager;
import com.tellerix.plugzy.data.local.AppDatabase;
import com.tellerix.plugzy.data.remote.api.ApiNamespace;
import com.tellerix.plugzy.data.remote.api.NetworkInterceptor;
import com.tellerix.plugzy.data.repository.AuthRepositoryImpl;
import com.tellerix.plugzy.data.repository.UserRepositoryImpl;
import com.tellerix.plugzy.util.LocationHelper;

import context.ContextHolder;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Set;

import okhttp3.OkHttpClient;
import repository.OtpRepository;
import repository.StationRepositoryImpl;
import retrofit2.Retrofit;
import service.AuthService;
import service.StationService;
import service.UserService;

public final class SingletonComponentImpl implements dagger.hilt.components.SingletonComponent,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
    /**
     * Application context holder that all singleton providers can reach through this component.
     */
    public final ContextHolder applicationContextModule;
    public final SingletonComponentImpl self = this;
    public Provider<DataStore<Preferences>> dataSourceProvider;
    public Provider<PushTokenManager> userServiceProvider;
    public Provider<LocationHelper> filterServiceProvider;
    public Provider<AppDatabase> favoritesServiceProvider;
    public Provider<UserDao> homeServiceProvider;
    public Provider<TokenDao> maintenanceServiceProvider;
    public Provider<NetworkInterceptor> notificationServiceProvider;
    public Provider<OkHttpClient> loginServiceProvider;
    public Provider<Retrofit> settingsServiceProvider;
    public Provider<UserService> searchServiceProvider;
    public Provider<ApiNamespace> updateProfileServiceProvider;
    public Provider<UserRepositoryImpl> userRepositoryProvider;
    public Provider<StationService> stationDetailServiceProvider;
    public Provider<StationRepositoryImpl> stationRepositoryProvider;
    public Provider<AuthService> splashServiceProvider;
    public Provider<AuthRepositoryImpl> authRepositoryProvider;
    public Provider<OtpLockDao> contractServiceProvider;
    public Provider<OtpRepository> otpRepositoryProvider;

    /**
     * Each provider wraps a SwitchingProvider, and its id picks what gets built. Ids 0 to 17 are
     * each used exactly once.
     */
    public SingletonComponentImpl(ContextHolder applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // Assignment order does not follow id order: data source is 1, user service is 0. When
        // editing, keep each field paired with its id rather than renumbering by position. A new
        // entry needs id 18.
        this.dataSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 1));
        this.userServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 0));
        this.filterServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 2));
        this.favoritesServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 5));
        this.homeServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 4));
        this.maintenanceServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 10));
        this.notificationServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 9));
        this.loginServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 8));
        this.settingsServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 7));
        this.searchServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 6));
        this.updateProfileServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 11));
        this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 3));
        this.stationDetailServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 13));
        this.stationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 12));
        this.splashServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 15));
        this.authRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 14));
        this.contractServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 17));
        this.otpRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 16));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                return new ActivityRetainedComponentImpl(self);
            }
        };
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilder() {
            @Override
            public ServiceComponentBuilder service(Service service) {
                return this;
            }

            @Override
            public ServiceComponent build() {
                return new FragmentComponentImpl(self);
            }
        };
    }
}
