package app.flow

import androidx.datastore.preferences.core.Preferences
import app.util.PUSH_TOKEN_KEY
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector shared by several flows; [kind] selects how each value is handled
 * before it is passed to [upstream].
 */
class MappingCollector<T : Any, V : Any>(
    private val upstream: FlowCollector<V>,
    private val kind: Int
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Kind 1 casts to Preferences and other kinds cast to CharSequence, so a mismatched T
        // throws ClassCastException. The casts to V are unchecked, so upstream must accept what is
        // emitted.
        when (kind) {
            1 -> {
                // reads the stored string, empty when missing
                val preferences = value as Preferences
                upstream.emit(
                    (preferences[PUSH_TOKEN_KEY]
                        ?: "") as V
                )
            }

            else -> {
                // passes on only non-blank text
                val text = value as CharSequence?
                if (!text.isNullOrBlank()) {
                    // Null or blank input emits nothing, so upstream may see fewer values than
                    // were collected.
                    upstream.emit(text as V)
                }
            }
        }
    }
}
