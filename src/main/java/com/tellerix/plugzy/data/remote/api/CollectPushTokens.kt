package com.tellerix.plugzy.data.remote.api

internal suspend fun NetworkInterceptor.collectPushTokens() {
    // Mirrors every stored push token into pushTokenFlow as it changes.
    pushTokenManager.getPushToken()
        .collect { token ->
            pushTokenFlow.value = token
        }
}
