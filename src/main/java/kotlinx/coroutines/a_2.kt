package kotlinx.coroutines

/**
 * Static coroutine builder for the app's Java code.
 */
object a_2 {

    /** Runs the block on the calling thread, waiting for it, and returns its result. */
    @JvmStatic
    fun <T> f(block: suspend CoroutineScope.() -> T): T = runBlocking(block = block)
}
