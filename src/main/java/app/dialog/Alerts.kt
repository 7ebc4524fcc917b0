package app.dialog

import common.Status

// The status of each kind of ApiResult (app.flow.TransformingCollector).

/** A success. */
object SuccessAlert : Status()

/** A failure answered by the backend, with its message. */
class FailureAlert(@JvmField val message: String?) : Status()

/** A call that threw. */
class ExceptionAlert(@JvmField val error: Throwable) : Status()

/** A call under way (the loading state). */
object LoadingAlert : Status()
