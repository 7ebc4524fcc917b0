/*
 * Wraps the Play services fused location client and the system LocationManager so callers can
 * check whether location is usable and read the last cached fix. Both fields are built from the
 * same context when the helper is created.
 */
package com.tellerix.plugzy.util

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class LocationHelper(val context: Context) {

    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    /**
     * The cast throws if the system returns no LocationManager.
     */
    val locationManager = ContextCompat.getSystemService(context, LocationManager::class.java) as LocationManager

    /**
     * Returns true only when fine or coarse permission is granted and the GPS provider is on; with
     * only the network provider enabled it returns false.
     */
    fun isLocationEnabled(): Boolean {
        return (AppUtils.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) || AppUtils.hasPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )) && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Suspends on the IO dispatcher until the task completes; yields null when no fix is cached,
     * and a failed task is rethrown.
     */
    suspend fun getLastLocation(): Location? = withContext(Dispatchers.IO) {
        fusedLocationClient.lastLocation.await()
    }
}
