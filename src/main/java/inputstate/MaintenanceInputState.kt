/*
 * Observable fields the maintenance screen binds to; each holds null until it is set.
 */
package inputstate

import androidx.databinding.ObservableField

/** What the maintenance screen shows. */
class MaintenanceInputState {
    @JvmField val title = ObservableField<String>()
    @JvmField val detail = ObservableField<String>()
    @JvmField val buttonTitle = ObservableField<String>()
    @JvmField val isButtonVisible = ObservableField<Boolean>()
}
