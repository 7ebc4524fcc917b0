package navigation.login

import androidx.databinding.ObservableField

/**
 * State of the login screen (fragment_login): texts of the chosen AuthType as string resource
 * ids, the typed phone number and the button's state.
 */
class LoginInputState {
    @JvmField val title = ObservableField<Int>()
    @JvmField val detail = ObservableField<Int>()
    @JvmField val buttonText = ObservableField<Int>()
    @JvmField val phoneNumber = ObservableField("")
    @JvmField val isButtonEnabled = ObservableField(false)
    @JvmField val isLoading = ObservableField(false)
}
