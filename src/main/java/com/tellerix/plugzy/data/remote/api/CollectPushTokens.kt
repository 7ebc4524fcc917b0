package com.tellerix.plugzy.data.remote.api

internal suspend fun NetworkInterceptor.collectPushTokens() {
    // Mirrors every stored push token into fcmToken as it changes.
    pushTokenManager.getPushToken()
        .collect { token ->
            HeaderUpdateCollector(this, 2).applyValue(token)
        }
}
