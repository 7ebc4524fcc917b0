/*
 * Carries a phone number, a seconds count, a confirm flag and an AuthType from the login screen to
 * the OTP screen as a NavDirections value. Each read of arguments builds a fresh Bundle, and its
 * keys are what the destination must use to read the values back.
 */
package navigation.login

import android.os.Bundle
import android.os.Parcelable
import com.tellerix.plugzy.R
import com.tellerix.plugzy.data.model.enums.AuthType
import androidx.navigation.NavDirections
import java.io.Serializable

data class LoginToOtpAction(
    val phoneNumber: String,

    val seconds: Int,

    val confirm: Boolean,

    val authType: AuthType
) : NavDirections {
    override val actionId = R.id.action_loginFragment_to_otpFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("phoneNumber", this.phoneNumber)
            result.putInt("seconds", this.seconds)
            result.putBoolean("confirm", this.confirm)
            // AuthType is stored under the same rule as in the landing action: Parcelable first,
            // then Serializable, otherwise an exception on every access.
            if (Parcelable::class.java.isAssignableFrom(AuthType::class.java)) {
                result.putParcelable("authType", this.authType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AuthType::class.java)) {
                result.putSerializable("authType", this.authType as Serializable)
            } else {
                throw UnsupportedOperationException(AuthType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String =
        "ActionLoginFragmentToOtpFragment(phoneNumber=" + phoneNumber + ", seconds=" + seconds + ", confirm=" + confirm + ", authType=" + authType + ")"
}
