package okhttp3

import okhttp3.Headers.Companion.headersOf

/*
 * This class is used to build a [Headers].
 */
class HeadersBuilder {

    // The list contains (name, value) pairs.
    @JvmField
    val namesAndValues = ArrayList<String>(20)

    /*
     * Adds an header line containing a field name and a field value.
     */
    fun add(name: String, value: String) {
        checkName(name)
        checkValue(value, name)
        addUnchecked(name, value)
    }

    /**
     * Skips name and value checks. Only the value is trimmed.
     */
    fun addUnchecked(name: String, value: String) {
        namesAndValues += name
        namesAndValues += value.trim()
    }

    fun build(): Headers = headersOf(*namesAndValues.toTypedArray())

    // Removes all headers for "name".
    fun removeAll(name: String) {
        var i = 0
        while (i < namesAndValues.size) {
            if (name.equals(namesAndValues[i], ignoreCase = true)) {
                namesAndValues.removeAt(i) // name
                namesAndValues.removeAt(i) // value
                // Steps back one pair so the following i += 2 revisits index i, which now holds
                // the next pair.
                i -= 2
            }
            i += 2
        }
    }
}

// The name and value checks of okhttp's own builder, which adds nothing to this one.
private fun checkName(name: String) {
    Headers.Builder().add(name, "")
}

private fun checkValue(value: String, name: String) {
    Headers.Builder().add(name, value)
}
