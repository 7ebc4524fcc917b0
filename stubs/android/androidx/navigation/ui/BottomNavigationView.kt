// Stand-in for androidx.navigation:navigation-ui(-ktx)'s BottomNavigationView.setupWithNavController (not served).
@file:JvmName("BottomNavigationViewKt")

package androidx.navigation.ui

import android.view.Menu
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.lang.ref.WeakReference

/**
 * Selecting an item navigates to the destination with the item's id (single top, popping up to
 * the graph's start destination with its state saved, and restoring the state of the selected
 * one); the checked item follows the controller's destination.
 */
fun BottomNavigationView.setupWithNavController(navController: NavController) {
    setOnItemSelectedListener { item -> onNavDestinationSelected(item, navController) }
    val viewReference = WeakReference(this)
    navController.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
        override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: android.os.Bundle?) {
            val view = viewReference.get()
            if (view == null) {
                navController.removeOnDestinationChangedListener(this)
                return
            }
            val menu = view.menu
            for (index in 0 until menu.size()) {
                val item = menu.getItem(index)
                if (destination.matches(item.itemId)) {
                    item.isChecked = true
                }
            }
        }
    })
}

private fun onNavDestinationSelected(item: MenuItem, navController: NavController): Boolean {
    val builder = NavOptions.Builder().setLaunchSingleTop(true).setRestoreState(true)
    if (item.order and Menu.CATEGORY_SECONDARY == 0) {
        var start: NavDestination = navController.graph
        while (start is NavGraph) {
            start = start.findNode(start.startDestinationId) ?: break
        }
        builder.setPopUpTo(start.id, inclusive = false, saveState = true)
    }
    return try {
        navController.navigate(item.itemId, null, builder.build())
        navController.currentDestination?.matches(item.itemId) == true
    } catch (e: IllegalArgumentException) {
        false
    }
}

/** True if this destination or one of its parent graphs has the id. */
private fun NavDestination.matches(destId: Int): Boolean {
    var destination: NavDestination? = this
    while (destination != null) {
        if (destination.id == destId) return true
        destination = destination.parent
    }
    return false
}
