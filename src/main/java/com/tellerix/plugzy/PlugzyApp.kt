package com.tellerix.plugzy

import android.app.Application
import app.di.SingletonComponentImpl
import context.ContextHolder
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import locale.LocaleUtil

/**
 * The application. It holds the singleton component of the app's DI graph, which the activity,
 * fragment, view model and service components of hilt-android's component managers hang from.
 */
@HiltAndroidApp
class PlugzyApp : Application(), GeneratedComponentManagerHolder {

    private val componentManager = ApplicationComponentManager { SingletonComponentImpl(ContextHolder(this)) }

    override fun onCreate() {
        super.onCreate()
        // The language chosen in the settings applies from the start.
        LocaleUtil.init(this)
        // The push token Firebase Messaging holds is stored on every start.
        (generatedComponent() as SingletonComponentImpl).pushTokenManagerProvider.get().setPushTokenListener()
    }

    override fun componentManager(): GeneratedComponentManager<*> = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()
}
