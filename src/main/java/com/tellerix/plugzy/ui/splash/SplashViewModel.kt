/*
 * Runs the splash startup chain: once the ViewModel is created, it refreshes the stored session,
 * checks Remote Config for maintenance, checks for an app update and then picks home or landing.
 * Each step starts the next one only on its pass-through branch, while the maintenance and update
 * branches emit their event and stop. Remote texts come as JSON holding a Turkish and an "other"
 * variant, picked by the device language.
 */
package com.tellerix.plugzy.ui.splash

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tellerix.plugzy.core.BaseViewModel
import com.tellerix.plugzy.core.onError
import com.tellerix.plugzy.core.onSuccess
import com.tellerix.plugzy.data.firebase.RemoteConfigManager
import com.tellerix.plugzy.data.model.remoteconfig.MaintenanceTexts
import com.tellerix.plugzy.data.repository.AuthRepositoryImpl
import repository.AuthRepository
import repository.UserRepository
import entity.TokenEntity
import app.navigation.events.NavigateToHome
import app.navigation.events.NavigateToLanding
import app.navigation.events.NavigateToMaintenance
import app.navigation.events.ShowVersionUpdateDialog
import config.AppVersionConfig
import config.AppVersionTextsWrapper
import config.LocalizedTexts
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class SplashViewModel(
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository
) : BaseViewModel() {

    init {
        // Ties the start of the chain to viewModelScope, so it begins as soon as the ViewModel is
        // created.
        viewModelScope.launch {
            refreshAccessToken()
        }
    }

    private suspend fun refreshAccessToken() {
        // Takes only the first emission of the stored refresh-token flow. The cast throws
        // ClassCastException if the injected AuthRepository is not an AuthRepositoryImpl.
        val refreshToken = (authRepository as AuthRepositoryImpl).authDao.queryFirstString().first()

        // With no stored refresh token there is no session to refresh, so the chain skips straight
        // to the maintenance check.
        if (refreshToken == null) {
            getMaintenanceParameters()
        } else {
            // Collects the refresh result flow through launchIn. On success, the new access and
            // refresh pair is saved before the maintenance check starts.
            authRepository.refreshAccessToken(refreshToken)
                .onSuccess { tokenResponse ->
                    (authRepository as AuthRepositoryImpl).authDao.insertToken(
                        TokenEntity(tokenResponse.accessToken, tokenResponse.refreshToken)
                    )
                    getMaintenanceParameters()
                }
                .onError { message ->
                    // Only an invalid refresh token clears the stored session; any failure continues
                    if (message == "refresh.token.not.valid") {
                        userRepository.clearUsers()
                        authRepository.clearTokens()
                    }
                    // Any other error leaves the stored tokens in place and still continues the
                    // chain.
                    getMaintenanceParameters()
                }
                .launchIn(viewModelScope)
        }
    }

    private fun getMaintenanceParameters() {
        // addOnCompleteListener fires whether the fetch succeeds or fails, so the flag below is
        // read from whatever values are active at that point.
        RemoteConfigManager.getRemoteConfig().fetchAndActivate()
            .addOnCompleteListener {
                val isMaintenance = RemoteConfigManager.getRemoteConfig().getBoolean("NX_IS_MAINTENANCE")

                if (isMaintenance) {
                    // A device language of "tr" selects the tr texts, and any other language
                    // selects other.
                    val maintenanceText = Gson().fromJson<LocalizedTexts<MaintenanceTexts>>(
                        RemoteConfigManager.getConfigValue("NX_MAINTENANCE_TEXTS"),
                        object : TypeToken<LocalizedTexts<MaintenanceTexts>>() {}.type
                    ).let { wrapper ->
                        if (Locale.getDefault().language == "tr") wrapper.tr
                        else wrapper.other
                    }

                    emitEvent { NavigateToMaintenance(maintenanceText) }
                } else {
                    getVersionParameters()
                }
            }
    }

    private fun getVersionParameters() {
        // Fetches again before the version check, which reads the NX_APP_VERSION JSON.
        RemoteConfigManager.getRemoteConfig().fetchAndActivate()
            .addOnCompleteListener {
                val config = Gson().fromJson<AppVersionConfig>(
                    RemoteConfigManager.getConfigValue("NX_APP_VERSION"),
                    AppVersionConfig::class.java
                )

                val isForceUpdate = config.isMajorUpdate
                val isUpdate = config.isMinorUpdate

                // A major update takes priority for the texts. With both flags true, a Turkish
                // device gets major.tr.
                if (isUpdate || isForceUpdate) {
                    val versionDialogTexts = Gson().fromJson<AppVersionTextsWrapper>(
                        RemoteConfigManager.getConfigValue("NX_APP_VERSION_TEXTS"),
                        object : TypeToken<AppVersionTextsWrapper>() {}.type
                    ).let { wrapper ->
                        if (isForceUpdate) wrapper.major else wrapper.minor
                    }.let { pair ->
                        if (Locale.getDefault().language == "tr") pair.tr
                        else pair.other
                    }

                    emitEvent { ShowVersionUpdateDialog(versionDialogTexts) }
                } else {
                    // Reached only when no update is flagged.
                    checkAccessTokenAndNavigate()
                }
            }
    }

    /**
     * Public, so it can also be called from outside the startup chain.
     */
    fun checkAccessTokenAndNavigate() {
        // An available access token sends NavigateToHome; otherwise NavigateToLanding.
        emitEvent {
            if (authRepository.isAccessTokenAvailable())
                NavigateToHome.INSTANCE
            else
                NavigateToLanding.INSTANCE
        }
    }
}
