package com.tellerix.plugzy.util

import androidx.databinding.ObservableField
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.tellerix.plugzy.data.remote.api.ApiResult
import common.Status
import kotlinx.coroutines.flow.Flow

/**
 * The home screen's flow helpers, written as extensions over the static helpers of UiHelpers that
 * the other view models call, so every screen treats a result the same way.
 */
object ResultFlowExtensions {

    /** DataStore key of the map's camera position, saved as JSON. */
    val cameraPositionKey: Preferences.Key<String> = stringPreferencesKey("camera_position")

    /** Runs the action with the status of every result, then passes the result on. */
    fun <T> Flow<ApiResult<T>>.onStatus(action: (Status) -> Unit): Flow<ApiResult<T>> = UiHelpers.onStatus(action, this)

    /** Runs the action with the data of a success, then passes the result on. */
    fun <T> Flow<ApiResult<T>>.onSuccess(action: (T) -> Unit): Flow<ApiResult<T>> = UiHelpers.onSuccess(action, this)

    /** Runs the action with the message of a failure or an exception, then passes the result on. */
    fun <T> Flow<ApiResult<T>>.onError(action: (String?) -> Unit): Flow<ApiResult<T>> = UiHelpers.onError(action, this)

    /** True while the status is loading, false once the result is in. */
    fun ObservableField<Boolean>.setLoading(status: Status) = UiHelpers.setLoading(this, status)
}
