/*
 * Describes a navigation to the maintenance screen as a NavDirections value. The action id comes
 * from R.id.action_global_maintenanceFragment, and the arguments Bundle is rebuilt from the two
 * constructor values each time it is read. equals and hashCode compare both values, so two actions
 * with equal texts and the same flag count as the same navigation.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import com.tellerix.plugzy.R
import com.tellerix.plugzy.data.model.remoteconfig.MaintenanceTexts
import androidx.navigation.NavDirections
import java.io.Serializable

class MaintenanceFragmentAction(
  public val maintenanceTexts: MaintenanceTexts,
  public val fromSplash: Boolean,
) : NavDirections {
  public override val actionId: Int get() = R.id.action_global_maintenanceFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  public override val arguments: Bundle get() {
    val result = Bundle()
    // The type check chooses the Bundle method at runtime; if MaintenanceTexts is neither
    // Parcelable nor Serializable, reading arguments throws instead of returning a Bundle.
    if (Parcelable::class.java.isAssignableFrom(MaintenanceTexts::class.java)) {
      result.putParcelable("maintenanceTexts", this.maintenanceTexts as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MaintenanceTexts::class.java)) {
      result.putSerializable("maintenanceTexts", this.maintenanceTexts as Serializable)
    } else {
      throw UnsupportedOperationException(MaintenanceTexts::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The two key strings are the names under which the values are read back from the Bundle.
    result.putBoolean("fromSplash", this.fromSplash)
    return result
  }

  public override fun toString(): String =
      "ActionGlobalMaintenanceFragment(maintenanceTexts=$maintenanceTexts, fromSplash=$fromSplash)"

  public override fun hashCode(): Int {
    var result = maintenanceTexts.hashCode()
    // Example: texts with hash h give 31*h+1 when fromSplash is true and 31*h when it is false.
    result = 31 * result + (if (fromSplash) 1 else 0)
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false
    other as MaintenanceFragmentAction
    if (maintenanceTexts != other.maintenanceTexts) return false
    if (fromSplash != other.fromSplash) return false
    return true
  }
}
