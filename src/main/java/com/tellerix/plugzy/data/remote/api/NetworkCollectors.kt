/*
 * Launches three concurrent coroutines in the given scope, one each for access tokens, user ids
 * and push tokens. Each runs until the scope is cancelled or its flow ends.
 */
package com.tellerix.plugzy.data.remote.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun NetworkInterceptor.startNetworkCollectors(scope: CoroutineScope) {
    scope.launch { collectAccessTokens() }
    scope.launch { collectUserIds() }
    scope.launch { collectPushTokens() }
}
