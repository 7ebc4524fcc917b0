/*
 * Reads the contract screen's title and content from a navigation Bundle.
 */
package contractui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the contract screen, as ContractDetails puts them.
 */
data class ContractArgs(
    val title: String,

    val content: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContractArgs {
            bundle.classLoader = ContractArgs::class.java.classLoader
            // A missing key and a null value both throw here, but an empty string is accepted.
            val title = bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is missing.")
            val content = bundle.getString("content") ?: throw IllegalArgumentException("Argument \"content\" is missing.")
            return ContractArgs(title, content)
        }
    }
}
