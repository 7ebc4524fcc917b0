package app.di

import androidx.room.RoomDatabase
import com.tellerix.plugzy.data.firebase.PushTokenManager
import com.tellerix.plugzy.data.firebase.RemoteConfigManager
import com.tellerix.plugzy.data.local.AppDatabase
import com.tellerix.plugzy.data.remote.api.ApiNamespace
import com.tellerix.plugzy.data.remote.api.NetworkInterceptor
import com.tellerix.plugzy.data.repository.AuthRepositoryImpl
import com.tellerix.plugzy.data.repository.UserRepositoryImpl
import com.tellerix.plugzy.di.PreferencesDataStoreProvider
import com.tellerix.plugzy.util.LocationManager
import repository.OtpRepository
import repository.StationRepositoryImpl
import service.AuthService
import service.StationService
import service.UserService
import java.util.Arrays
import java.util.BitSet
import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * Builds the binding chosen by id on every call to get(); ids run from 0 to 17, and any other id
 * fails.
 */
class SwitchingProvider<T>(
    private val component: SingletonComponentImpl,
    private val id: kotlin.Int
) :
    e7.a_2<T> {
  override fun `get`(): T {
    val result = run {
      when (id) {
        0 -> {
          val dataStore = component.dataSourceProvider.get()
          return@run PushTokenManager(dataStore) as T
        }
        1 -> {
          val context = component.applicationContextModule.context
          return@run PreferencesDataStoreProvider.provide(context) as T
        }
        2 -> {
          val context = component.applicationContextModule.context
          return@run LocationManager(context) as T
        }
        3 -> {
          val tokenDao = component.homeServiceProvider.get()
          val userService = component.searchServiceProvider.get()
          val apiNamespace = component.updateProfileServiceProvider.get()
          return@run UserRepositoryImpl(tokenDao, userService, apiNamespace) as T
        }
        4 -> {
          val appDatabase = component.favoritesServiceProvider.get()
          return@run appDatabase.tokenDao() as T
        }
        5 -> {
          // Builds the "plugzy-app-db" Room database
          val context = component.applicationContextModule.context
          if (w7.g_2.t0("plugzy-app-db")) {
            throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
          }
          val databaseBuilder = l1.u_2(context)
          val queryExecutor = databaseBuilder.d
          // After these branches both executors are set: one missing executor copies the other,
          // and if both are missing they share the IO executor. The configuration below rejects a
          // null for either.
          if (queryExecutor == null && databaseBuilder.e == null) {
            val ioExecutor = j.b_2.H
            databaseBuilder.e = ioExecutor
            databaseBuilder.d = ioExecutor
          } else if (queryExecutor != null && databaseBuilder.e == null) {
            databaseBuilder.e = queryExecutor
          } else if (queryExecutor == null) {
            databaseBuilder.d = databaseBuilder.e
          }
          val openHelperFactory = q8.c_2()
          if (databaseBuilder.h > 0L) {
            throw IllegalArgumentException("Required value was null.")
          }
          val configuration = l1.c_2(context, "plugzy-app-db", openHelperFactory, databaseBuilder.i,
              databaseBuilder.a, databaseBuilder.f.`resolve$room_runtime_release`(context),
              databaseBuilder.d ?: throw IllegalArgumentException("Required value was null."),
              databaseBuilder.e ?: throw IllegalArgumentException("Required value was null."),
              databaseBuilder.g, databaseBuilder.j, databaseBuilder.b, databaseBuilder.c)

          // Resolves the generated "<Name>_Impl" class next to AppDatabase
          val fullPackage = AppDatabase::class.java.getPackage()!!.name
          // For example, in package com.tellerix.plugzy.data.local the name AppDatabase becomes
          // AppDatabase_Impl. A nested Outer.Inner would become Outer_Inner_Impl.
          var canonicalName = AppDatabase::class.java.canonicalName!!
          if (fullPackage.length != 0) {
            canonicalName = canonicalName.substring(fullPackage.length + 1)
          }
          val implName = canonicalName.replace('.', '_') + "_Impl"
          val instance = try {
            // With an empty package, the bare name is loaded because there is no prefix to add.
            val implClass = Class.forName(if (fullPackage.length == 0) implName else "$fullPackage.$implName",
                true, AppDatabase::class.java.classLoader)
            implClass.newInstance()
          } catch (e: ClassNotFoundException) {
            throw RuntimeException("Cannot find implementation for " + AppDatabase::class.java.canonicalName +
                ". " + implName + " does not exist")
          } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot access the constructor " + AppDatabase::class.java + ".canonicalName")
          } catch (e: InstantiationException) {
            throw RuntimeException("Failed to create an instance of " + AppDatabase::class.java + ".canonicalName")
          }
          // The loaded class is a subclass of AppDatabase, which is why the cast at the end of
          // this branch holds.
          val database = instance as l1.v_2
          database.d = database.e(configuration)

          // Matches every required auto migration spec with one from the configuration
          val requiredSpecClasses = database.h()
          val usedSpecs = BitSet()
          val specsByClass = database.h
          val providedSpecs = configuration.p
          // The specs are scanned from last to first, so when several provided specs fit one
          // required class, the last one wins.
          for (specClass in requiredSpecClasses) {
            var foundIndex = -1
            for (index in providedSpecs.indices.reversed()) {
              if (specClass.isAssignableFrom(providedSpecs[index].javaClass)) {
                usedSpecs.set(index)
                foundIndex = index
                break
              }
            }
            if (foundIndex < 0) {
              throw IllegalArgumentException("A required auto migration spec (" + specClass.canonicalName +
                  ") is missing in the database configuration.")
            }
            specsByClass.put(specClass, providedSpecs[foundIndex])
          }
          // Every provided spec must match some required class; leftovers are rejected rather than
          // ignored.
          for (index in providedSpecs.indices.reversed()) {
            if (!usedSpecs.get(index)) {
              throw IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.")
            }
          }
          val migrations = database.f(specsByClass).iterator()
          if (migrations.hasNext()) {
            androidx.activity.e_2.u(migrations.next())
            throw NullPointerException()
          }
          l1.v_2.o(l1.z_2::class.java, database.g())
          val autoClosingHelper = l1.v_2.o(l1.a_2::class.java, database.g())
          val invalidationTracker = database.e
          if (autoClosingHelper != null) {
            com.google.android.material.timepicker.a_2.f(null, "autoCloser")
            throw NullPointerException()
          }
          // Write-ahead logging is turned on only when the resolved journal mode is
          // WRITE_AHEAD_LOGGING.
          val writeAheadLogging = configuration.g == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING
          database.g().setWriteAheadLoggingEnabled(writeAheadLogging)
          database.g = configuration.e
          database.b = configuration.h
          database.c = d.r0_2(configuration.i, 1)
          database.f = configuration.f
          val invalidationIntent = configuration.j
          // Multi-instance invalidation is set up only when the configuration carries an intent,
          // and it then needs a database name.
          if (invalidationIntent != null) {
            val databaseName = configuration.b ?: throw IllegalArgumentException("Required value was null.")
            val invalidationContext = configuration.a
            val internalQueryExecutor = invalidationTracker.a.b
            if (internalQueryExecutor == null) {
              com.google.android.material.timepicker.a_2.K("internalQueryExecutor")
              throw NullPointerException()
            }
            l1.q_2(invalidationContext, databaseName, invalidationIntent, invalidationTracker, internalQueryExecutor)
          }

          // Matches every required type converter with one from the configuration
          val usedConverters = BitSet()
          val providedConverters = configuration.o
          // Converters are matched per DAO entry, so one converter can be matched more than once.
          // The last matching provided instance is stored for each converter class.
          for (entry in database.i().entries) {
            val daoClass = entry.key
            for (converterClass in entry.value) {
              var foundIndex = -1
              for (index in providedConverters.indices.reversed()) {
                if (converterClass.isAssignableFrom(providedConverters[index].javaClass)) {
                  usedConverters.set(index)
                  foundIndex = index
                  break
                }
              }
              if (foundIndex < 0) {
                throw IllegalArgumentException("A required type converter (" + converterClass + ") for " +
                    daoClass.canonicalName + " is missing in the database configuration.")
              }
              database.l.put(converterClass, providedConverters[foundIndex])
            }
          }
          // A provided converter that no DAO requires makes the build fail.
          for (index in providedConverters.indices.reversed()) {
            if (!usedConverters.get(index)) {
              throw IllegalArgumentException("Unexpected type converter " + providedConverters[index] +
                  ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.")
            }
          }
          return@run (database as AppDatabase) as T
        }
        6 -> {
          val retrofit = component.settingsServiceProvider.get()
          return@run retrofit.b(UserService::class.java) as T
        }
        7 -> {
          val okHttpClient = component.loginServiceProvider.get()
          val retrofitBuilder = q8.s0_2()
          val configDelegate = RemoteConfigManager.config
          val baseUrl = RemoteConfigManager.getConfigValue("BASE_URL")
          c8.t_2.k
          val urlBuilder = c8.s_2()
          urlBuilder.c(null, baseUrl)
          val url = urlBuilder.a()
          val pathSegments = url.f
          // The base URL must end in "/", which leaves an empty last path segment. For example, a
          // path of /api/ gives ["api", ""] and is accepted, while /api gives ["api"] and throws.
          if ("" != pathSegments[pathSegments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: " + url)
          }
          retrofitBuilder.c = url
          retrofitBuilder.b = okHttpClient
          val gson = com.google.gson.b_2()
          val gsonConverterFactory = r8.a_2(gson)
          val converterFactories = retrofitBuilder.d
          converterFactories.add(gsonConverterFactory)
          if (retrofitBuilder.c == null) {
            throw IllegalStateException("Base URL required.")
          }
          // The fallback client is used only when none was set; here b was just set to the
          // injected client.
          val callFactory: c8.d_2 = retrofitBuilder.b ?: c8.a0_2(c8.z_2())
          val platform = retrofitBuilder.a
          val callbackExecutor = platform.a()
          val callAdapterFactories = ArrayList(retrofitBuilder.e)
          val defaultCallAdapterFactory = q8.q_2(callbackExecutor)
          val platformExtras = platform.a
          // The default call adapter factory always goes after the builder's own factories. When
          // platformExtras is true, the platform extra comes just before it.
          callAdapterFactories.addAll(if (platformExtras) Arrays.asList(q8.m_2.a, defaultCallAdapterFactory)
              else Collections.singletonList(defaultCallAdapterFactory))
          // The capacity is exact. For example, with one Gson factory and no extras it is 1 + 1 +
          // 0 = 2.
          val converterCount = converterFactories.size + 1 + (if (platformExtras) 1 else 0)
          val allConverterFactories = ArrayList<Any?>(converterCount)
          // The built-in converter goes first so it is consulted before Gson. Any platform extra
          // goes last.
          allConverterFactories.add(q8.f_2())
          allConverterFactories.addAll(converterFactories)
          allConverterFactories.addAll(if (platformExtras) Collections.singletonList(q8.y_2.a) else Collections.emptyList())
          return@run q8.t0_2(callFactory, retrofitBuilder.c, Collections.unmodifiableList(allConverterFactories),
              Collections.unmodifiableList(callAdapterFactories)) as T
        }
        8 -> {
          val interceptor = component.notificationServiceProvider.get()
          val clientBuilder = c8.z_2()
          // The interceptor from binding 9 is added before the client is built, so every call from
          // this client goes through it.
          clientBuilder.c.add(interceptor)
          val unit = TimeUnit.SECONDS
          clientBuilder.s = d8.b_2.b(unit)
          clientBuilder.t = d8.b_2.b(unit)
          return@run c8.a0_2(clientBuilder) as T
        }
        9 -> {
          val context = component.applicationContextModule.context
              val locationManager = component.filterServiceProvider.get()
              val pushTokenManager = component.userServiceProvider.get()
              val otpLockDao = component.maintenanceServiceProvider.get()
              val tokenDao = component.homeServiceProvider.get() 
          return@run NetworkInterceptor(context, locationManager, pushTokenManager, otpLockDao, tokenDao) as T
        }
        10 -> {
          val appDatabase = component.favoritesServiceProvider.get()
          return@run appDatabase.otpLockDao() as T
        }
        11 -> {
          return@run ApiNamespace() as T
        }
        12 -> {
          val stationService = component.stationDetailServiceProvider.get()
          val apiNamespace = component.updateProfileServiceProvider.get()
          return@run StationRepositoryImpl(stationService, apiNamespace) as T
        }
        13 -> {
          val retrofit = component.settingsServiceProvider.get()
          return@run retrofit.b(StationService::class.java) as T
        }
        14 -> {
          val otpLockDao = component.maintenanceServiceProvider.get()
          val authService = component.splashServiceProvider.get()
          val apiNamespace = component.updateProfileServiceProvider.get()
          return@run AuthRepositoryImpl(otpLockDao, authService, apiNamespace) as T
        }
        15 -> {
          val retrofit = component.settingsServiceProvider.get()
          return@run retrofit.b(AuthService::class.java) as T
        }
        16 -> {
          val userDao = component.contractServiceProvider.get()
          return@run OtpRepository(userDao) as T
        }
        17 -> {
          val appDatabase = component.favoritesServiceProvider.get()
          return@run appDatabase.userDao() as T
        }
        else -> {
          // An unknown id means the component and this provider disagree, so the id is carried in
          // the error.
          throw AssertionError(id)
        }
      }
    }
    return result as T
  }
}
