package otpevents

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tellerix.plugzy.R
import com.tellerix.plugzy.data.model.enums.AuthType

/**
 * After a verified code: the home tab, told whether the user came to log in or to register
 * (argument "authType", read by the home screen).
 */
data class OtpNavDirections(val authType: AuthType?) : NavDirections {
    override val actionId = R.id.action_otpFragment_to_bottom_navigation

    override val arguments: Bundle
        get() = Bundle().apply { putParcelable("authType", authType) }
}
