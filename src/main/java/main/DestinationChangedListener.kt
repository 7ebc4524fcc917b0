package main

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.tellerix.plugzy.ui.MainActivity

/** Keeps MainActivity.currentDestinationId at the id of the destination on screen. */
class DestinationChangedListener(private val activity: MainActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        activity.currentDestinationId = destination.id
    }
}
