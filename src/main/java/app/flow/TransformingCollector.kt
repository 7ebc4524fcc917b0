/*
 * Wraps a flow collector so that each emitted value can trigger a suspend side action before it is
 * forwarded unchanged to the downstream collector. The type code decides what the action receives:
 * an error message, an alert matching the result's state, a success payload, or the raw value. Any
 * action call finishes before the value is emitted downstream, so an exception thrown by the
 * action stops that value from reaching downstream.
 */
package app.flow

import app.dialog.LoadingAlert
import app.dialog.ExceptionAlert
import app.dialog.FailureAlert
import app.dialog.SuccessAlert
import com.tellerix.plugzy.data.remote.api.ApiResult
import com.tellerix.plugzy.data.remote.api.ExceptionResult
import com.tellerix.plugzy.data.remote.api.FailureResult
import com.tellerix.plugzy.data.remote.api.LoadingResult
import com.tellerix.plugzy.data.remote.api.SuccessResult
import kotlinx.coroutines.flow.FlowCollector

// type: 0 = on error, 1 = on status change, 2 = on success, anything else = on each value
class TransformingCollector<T>(
    private val downstream: FlowCollector<T>,
    private val action: suspend (Any?) -> Unit,
    private val type: Int
) : FlowCollector<T> {

    /**
     * Every branch passes the value downstream unchanged after the action; types 0–2 cast to
     * ApiResult and throw on any other value.
     */
    override suspend fun emit(value: T) {
        when (type) {
            0 -> {
                val response = value as ApiResult<*>
                if (response is FailureResult<*> || response is ExceptionResult<*>) {
                    // For an ExceptionResult the text comes from the exception's message, which
                    // can be null, so the action may receive null.
                    val message = when (response) {
                        is FailureResult<*> -> response.message
                        else -> (response as ExceptionResult<*>).exception.message
                    }

                    action(message)
                }

                // The value is emitted whether or not the action ran, so non-error results pass
                // through untouched.
                downstream.emit(value)
            }

            1 -> {
                // LoadingResult maps to LoadingAlert; any other response triggers no action.
                when (val response = value as ApiResult<*>) {
                    is SuccessResult<*> -> action(SuccessAlert)
                    is FailureResult<*> -> action(FailureAlert(response.message))
                    is ExceptionResult<*> -> action(ExceptionAlert(response.exception))
                    is LoadingResult -> action(LoadingAlert)
                    else -> {}
                }

                downstream.emit(value)
            }

            2 -> {
                val response = value as ApiResult<*>
                if (response is SuccessResult<*>) {
                    // Only a SuccessResult reaches the action, with its data payload; loading and
                    // error results are forwarded without a call.
                    val data = response.data
                    action(data)
                }

                downstream.emit(value)
            }

            else -> {
                // The raw value goes to the action without a cast, so this branch accepts any T.
                action(value)
                downstream.emit(value)
            }
        }
    }
}
