package app.flow

import androidx.datastore.preferences.core.Preferences
import app.util.USER_PASS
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
            0 -> {
                // unwraps the stored state, failing on error states
                when (value) {
                    is DataResult.DataValue -> upstream.emit(value.data as V)
                    is DataResult.DataError -> throw value.exception
                    is DataResult.DataFailure -> throw value.exception
                    is DataResult.DataBug -> {
                        // Fails instead of emitting, since this state carries no value.
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                }
            }

            1 -> {
                // reads the stored string, empty when missing
                val result = value as Preferences
                upstream.emit(
                    (result[USER_PASS]
                        ?: "") as V
                )
            }

            else -> {
                // passes on only non-blank text
                val string = value as CharSequence?
                if (!string.isNullOrBlank()) {
                    // Null or blank input emits nothing, so upstream may see fewer values than
                    // were collected.
                    upstream.emit(string as V)
                }
            }
        }
    }
}
