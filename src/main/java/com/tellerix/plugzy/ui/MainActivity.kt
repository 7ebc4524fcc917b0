/*
 * Hosts the app's navigation and reacts to remote-config events from MainViewModel. onCreate
 * inflates the view binding, ties the bottom navigation view to the NavHostFragment's controller
 * and registers a destination listener. It then collects view-model events only while the activity
 * is at least STARTED. The base context is wrapped in attachBaseContext, before onCreate runs.
 */
package com.tellerix.plugzy.ui

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.tellerix.plugzy.R
import com.tellerix.plugzy.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import locale.LocaleUtil
import main.DestinationChangedListener

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    // Attach it to MainViewModel, which abstracts interaction logic with firebase remote config
    private val viewModel: MainViewModel by viewModels()

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding

    lateinit var navController: NavController
    /**
     * Not set in this class; it must be assigned before AlertDialogDismisser dismisses it, or
     * access throws.
     */
    lateinit var alertDialog: AlertDialog

    @JvmField var currentDestinationId = 0

    override fun attachBaseContext(newBase: Context) {
        // The context is wrapped before super receives it, so later resource lookups go through
        // the wrapped context.
        super.attachBaseContext(LocaleUtil.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Initialize variables related to navigation
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        navController = navHostFragment.navController
        binding.bottomNavView.setupWithNavController(navController)

        // React to destination changes
        navController.addOnDestinationChangedListener(DestinationChangedListener(this))

        // Listen for remote config events while the activity is started
        lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the activity stops and restarts it on each
            // new start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each restart builds a new collector bound to this activity.
                viewModel.events.collect(ConfigUpdateCollector(this@MainActivity))
            }
        }
    }

    companion object {
        /**
         * Compile-time constant 0, the same value currentDestinationId starts with.
         */
        const val defaultIndex = 0
    }

}
