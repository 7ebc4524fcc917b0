/*
 * Builds one object for each integer id on behalf of a Dagger component. Each get() call switches
 * on the id given at construction and constructs the matching object, pulling its dependencies
 * from the provider fields of the shared SingletonComponentImpl. The network objects form a chain:
 * a Retrofit built on an OkHttpClient that carries a NetworkInterceptor, and that interceptor
 * draws on the location helper, the push token manager and two DAOs from the Room database. The
 * repositories each combine a DAO or a Retrofit service with an ApiNamespace. An id outside 0 to
 * 17 fails with an AssertionError.
 */
package app.di

import androidx.room.Room
import com.google.gson.Gson
import com.tellerix.plugzy.data.firebase.PushTokenManager
import com.tellerix.plugzy.data.firebase.RemoteConfigManager
import com.tellerix.plugzy.data.local.AppDatabase
import com.tellerix.plugzy.data.remote.api.ApiNamespace
import com.tellerix.plugzy.data.remote.api.NetworkInterceptor
import com.tellerix.plugzy.data.repository.AuthRepositoryImpl
import com.tellerix.plugzy.data.repository.UserRepositoryImpl
import com.tellerix.plugzy.di.PreferencesDataStoreProvider
import com.tellerix.plugzy.util.LocationHelper
import repository.OtpRepository
import repository.StationRepositoryImpl
import service.AuthService
import service.StationService
import service.UserService
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class SwitchingProvider<T>(
    private val component: SingletonComponentImpl,
    private val id: kotlin.Int
) :
    dagger.internal.Provider<T> {
  /**
   * Each result is cast unchecked to T, so the caller must pair each id with the type built in its
   * branch; a mismatch shows up only where the value is used as T.
   */
  override fun `get`(): T {
    return run {
      when (id) {
        0 -> {
          val dataStore = component.dataStoreProvider.get()
          return@run PushTokenManager(dataStore) as T
        }
        1 -> {
          val context = component.applicationContextModule.context
          return@run PreferencesDataStoreProvider.providePreferencesDataStore(context) as T
        }
        2 -> {
          val context = component.applicationContextModule.context
          return@run LocationHelper(context) as T
        }
        3 -> {
          val userDao = component.userDaoProvider.get()
          val userService = component.userServiceProvider.get()
          val apiNamespace = component.apiNamespaceProvider.get()
          return@run UserRepositoryImpl(userDao, userService, apiNamespace) as T
        }
        4 -> {
          val appDatabase = component.appDatabaseProvider.get()
          // The DAO is taken from the database object, so every DAO id depends on the database
          // provider.
          return@run appDatabase.userDao as T
        }
        5 -> {
          // Builds the "plugzy-app-db" Room database
          val context = component.applicationContextModule.context
          if ("plugzy-app-db".isBlank()) {
            throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
          }
          // Room's builder resolves the generated "<Name>_Impl" class next to AppDatabase
          // (com.tellerix.plugzy.data.local.AppDatabase_Impl), creates its open helper, and checks
          // the required auto migration specs and type converters.
          val database = Room.databaseBuilder(context, AppDatabase::class.java, "plugzy-app-db").build()
          return@run database as T
        }
        6 -> {
          val retrofit = component.retrofitProvider.get()
          // Retrofit.create returns an implementation of the service interface backed by the
          // retrofit instance from the component.
          return@run retrofit.create(UserService::class.java) as T
        }
        7 -> {
          val okHttpClient = component.okHttpClientProvider.get()
          val retrofitBuilder = Retrofit.Builder()
          // The base URL is read from remote config whenever this branch runs. toHttpUrl throws
          // IllegalArgumentException if the text is not a valid http or https URL.
          val baseUrl = RemoteConfigManager.getConfigValue("BASE_URL")
          val url = baseUrl.toHttpUrl()
          val pathSegments = url.pathSegments
          if ("" != pathSegments[pathSegments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: " + url)
          }
          retrofitBuilder.baseUrl(url)
          retrofitBuilder.client(okHttpClient)
          // A default Gson instance maps JSON to fields by their declared names, with no custom
          // adapters.
          val gson = Gson()
          val gsonConverterFactory = GsonConverterFactory.create(gson)
          retrofitBuilder.addConverterFactory(gsonConverterFactory)
          return@run retrofitBuilder.build() as T
        }
        8 -> {
          val interceptor = component.networkInterceptorProvider.get()
          val clientBuilder = OkHttpClient.Builder()
          // Every request sent through this client passes through the interceptor.
          clientBuilder.addInterceptor(interceptor)
          val unit = TimeUnit.SECONDS
          // Connect and read each time out after 30 seconds; the write and call timeouts keep
          // OkHttp's defaults.
          clientBuilder.connectTimeout(30, unit)
          clientBuilder.readTimeout(30, unit)
          return@run clientBuilder.build() as T
        }
        9 -> {
          val context = component.applicationContextModule.context
          val locationHelper = component.locationHelperProvider.get()
          val pushTokenManager = component.pushTokenManagerProvider.get()
          val tokenDao = component.tokenDaoProvider.get()
          val userDao = component.userDaoProvider.get()
          return@run NetworkInterceptor(context, locationHelper, pushTokenManager, tokenDao, userDao) as T
        }
        10 -> {
          val appDatabase = component.appDatabaseProvider.get()
          return@run appDatabase.tokenDao as T
        }
        11 -> {
          // ApiNamespace is built with no dependencies from the component.
          return@run ApiNamespace() as T
        }
        12 -> {
          val stationService = component.stationServiceProvider.get()
          val apiNamespace = component.apiNamespaceProvider.get()
          return@run StationRepositoryImpl(stationService, apiNamespace) as T
        }
        13 -> {
          val retrofit = component.retrofitProvider.get()
          return@run retrofit.create(StationService::class.java) as T
        }
        14 -> {
          val tokenDao = component.tokenDaoProvider.get()
          val authService = component.authServiceProvider.get()
          val apiNamespace = component.apiNamespaceProvider.get()
          return@run AuthRepositoryImpl(tokenDao, authService, apiNamespace) as T
        }
        15 -> {
          val retrofit = component.retrofitProvider.get()
          return@run retrofit.create(AuthService::class.java) as T
        }
        16 -> {
          val otpLockDao = component.otpLockDaoProvider.get()
          return@run OtpRepository(otpLockDao) as T
        }
        17 -> {
          val appDatabase = component.appDatabaseProvider.get()
          return@run appDatabase.otpLockDao as T
        }
        else -> {
          // AssertionError(id) puts the unknown id into the error message.
          throw AssertionError(id)
        }
      }
    }
  }
}
