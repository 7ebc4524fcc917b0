package app.sequence

class GeneratorIterator<T : Any>(
    private val getInitialValue: () -> T?,
    private val getNextValue: (T) -> T?
) : Iterator<T> {
    private var nextValue: T? = null
    private var state = -2 // -2 = not started, -1 = next value not computed, 0 = done, 1 = next value ready

    private fun computeNext() {
        // First value comes from getInitialValue(), each later from getNextValue(previous); null ends iteration.
        val next = when (state) {
            -2 -> getInitialValue()
            else -> getNextValue(nextValue!!)
        }

        nextValue = next
        state = if (next == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (state < 0) computeNext()
        return state == 1
    }

    override fun next(): T {
        if (state < 0) computeNext()
        if (state == 0) throw NoSuchElementException()
        // Back to -1: next call derives from this value.
        return nextValue!!.also { state = -1 }
    }
}
