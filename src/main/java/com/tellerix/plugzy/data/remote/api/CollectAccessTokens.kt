/*
 * Passes each access token that the DAO flow emits to HeaderUpdateCollector with index 0; the call
 * suspends for as long as the flow keeps emitting.
 */
package com.tellerix.plugzy.data.remote.api

// Observes "SELECT access_token FROM tokens".
internal suspend fun NetworkInterceptor.collectAccessTokens() {
    authDao.getAccessToken()
        .collect { token ->
            HeaderUpdateCollector(this, 0).applyValue(token)
        }
}
