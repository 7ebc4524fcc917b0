/*
 * Root dependency component for the application. Its constructor stores the application context
 * holder and creates eighteen memoized providers, one per shared dependency such as the data
 * store, the DAOs, the HTTP client, Retrofit, the API services and the repositories. Each provider
 * wraps a SwitchingProvider given this component and an integer id. Objects are built only on the
 * first get of a provider and are then reused for the life of this component. Builders for the
 * activity-retained and service child components pass this instance down so the children can reach
 * these providers.
 */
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
     * Assigned before any provider below is created, so a SwitchingProvider holding this component
     * never sees it unset.
     */
    public final ContextHolder applicationContextModule;
    public final SingletonComponentImpl self = this;
    /**
     * These fields are not final but are assigned only in the constructor. Readers such as
     * ViewModelSwitchingProvider and FragmentComponentImpl call get on them, which returns the
     * same cached instance every time.
     */
    public Provider<DataStore<Preferences>> dataStoreProvider;
    public Provider<PushTokenManager> pushTokenManagerProvider;
    public Provider<LocationHelper> locationHelperProvider;
    public Provider<AppDatabase> appDatabaseProvider;
    public Provider<UserDao> userDaoProvider;
    public Provider<TokenDao> tokenDaoProvider;
    public Provider<NetworkInterceptor> networkInterceptorProvider;
    public Provider<OkHttpClient> okHttpClientProvider;
    public Provider<Retrofit> retrofitProvider;
    public Provider<UserService> userServiceProvider;
    public Provider<ApiNamespace> apiNamespaceProvider;
    public Provider<UserRepositoryImpl> userRepositoryProvider;
    public Provider<StationService> stationServiceProvider;
    public Provider<StationRepositoryImpl> stationRepositoryProvider;
    public Provider<AuthService> authServiceProvider;
    public Provider<AuthRepositoryImpl> authRepositoryProvider;
    public Provider<OtpLockDao> otpLockDaoProvider;
    public Provider<OtpRepository> otpRepositoryProvider;

    public SingletonComponentImpl(ContextHolder applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // Assignment order does not follow id order: data store is 1, push token manager is 0. When
        // editing, keep each field paired with its id rather than renumbering by position. A new
        // entry needs id 18.
        this.dataStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 1));
        this.pushTokenManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 0));
        this.locationHelperProvider = DoubleCheck.provider(new SwitchingProvider(this, 2));
        this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 5));
        this.userDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 4));
        this.tokenDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 10));
        this.networkInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(this, 9));
        this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(this, 8));
        this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider(this, 7));
        this.userServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 6));
        this.apiNamespaceProvider = DoubleCheck.provider(new SwitchingProvider(this, 11));
        this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 3));
        this.stationServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 13));
        this.stationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 12));
        this.authServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 15));
        this.authRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 14));
        this.otpLockDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 17));
        this.otpRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 16));
    }

    /**
     * Always returns the empty set, so this component supplies no value for that flag.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // The saved-state holder is ignored, and each build makes a new
        // ActivityRetainedComponentImpl bound to this singleton. Separate retained components
        // therefore share every memoized object above.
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
        // The service is ignored, and each build creates a new ServiceComponentImpl given this
        // component.
        return new ServiceComponentBuilder() {
            @Override
            public ServiceComponentBuilder service(Service service) {
                return this;
            }

            @Override
            public ServiceComponent build() {
                return new ServiceComponentImpl(self);
            }
        };
    }
}
