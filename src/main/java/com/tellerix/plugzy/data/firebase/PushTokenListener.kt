/*
 * Builds a callback that saves each received push token and blocks the calling thread until the
 * save finishes.
 */
package com.tellerix.plugzy.data.firebase

import kotlinx.coroutines.runBlocking

internal fun PushTokenManager.pushTokenListener(): (String) -> Unit = { token ->
    runBlocking {
        savePushToken(token)
    }
}
