/*
 * Delegates to the location helper for the last location, suspending until it returns.
 */
package com.tellerix.plugzy.data.remote.api

internal suspend fun NetworkInterceptor.fetchLastLocation() = locationHelper.getLastLocation()
