/*
 * Describes navigation from the landing screen to the login screen as a NavDirections value
 * carrying one AuthType argument. The navigation library reads actionId to pick the destination
 * and arguments to get the Bundle it passes along.
 */
package navigation.landing

import android.os.Bundle
import android.os.Parcelable
import com.tellerix.plugzy.R
import com.tellerix.plugzy.data.model.enums.AuthType
import androidx.navigation.NavDirections
import java.io.Serializable

data class LandingToLoginAction(
    val authType: AuthType
) : NavDirections {
    override val actionId = R.id.action_landingFragment_to_loginFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check runs on the AuthType class rather than on the value, so every access takes
            // the same branch, and Parcelable is chosen when both interfaces apply.
            if (Parcelable::class.java.isAssignableFrom(AuthType::class.java)) {
                result.putParcelable("authType", authType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AuthType::class.java)) {
                result.putSerializable("authType", authType as Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${AuthType::class.java.name} must implement Parcelable or " +
                            "Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun toString(): String =
        "ActionLandingFragmentToLoginFragment(authType=$authType)"
}
