
package retrofit2

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

// Suspends first and rethrows this exception only once the coroutine is resumed through the dispatcher.
public suspend fun Exception.suspendAndThrow() {
  suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
    Dispatchers.Default.dispatch(continuation.context) {
      // Resuming through intercepted() reruns the coroutine on its own dispatcher.
      continuation.intercepted().resumeWithException(this@suspendAndThrow)
    }
    // Marks suspension; only the dispatched block resumes.
    COROUTINE_SUSPENDED
  }
}
