/*
 * Shows charging stations as pins on a Google map and turns the home view model's events into
 * navigation, dialogs and camera moves. initViews reads the auth type argument, requests whichever
 * location and notification permissions are missing, asks for the map asynchronously, starts
 * collecting HomeViewModel events and listens for a search result under key "3". The map reference
 * stays null until onMapReady, which restores the saved camera and draws the stations the view
 * model already holds. Later lists arrive through ShowStationMarkers events or the search result.
 * onPause saves the camera, and onResume completes the trip to location settings that the location
 * dialog starts.
 */
package com.tellerix.plugzy.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.LocationManager
import android.os.Build
import android.os.Parcelable
import android.provider.Settings
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import app.dialog.BaseDialogFragment
import com.tellerix.plugzy.util.AppUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.tellerix.plugzy.R
import com.tellerix.plugzy.data.model.enums.AuthType
import com.tellerix.plugzy.data.model.response.StationListResponse
import com.tellerix.plugzy.ui.home.filter.Filters
import com.tellerix.plugzy.util.LocationHelper
import com.tellerix.plugzy.util.extensions.collectFlow
import com.tellerix.plugzy.util.extensions.navigate
import com.tellerix.plugzy.util.extensions.navigateToLanding
import com.tellerix.plugzy.util.extensions.showToast
import com.tellerix.plugzy.view.custom.GenericDialogType
import app.dialog.UiConfig
import dialog.DialogProperties
import home.ActionHomeFragmentToFilterBottomSheet
import home.ActionHomeFragmentToStationDetailBottomSheet
import home.HomeEvent
import home.NavigateToCurrentLocation
import home.NavigateToFilterBottomSheet
import home.NavigateToLoginOrRegister
import home.NavigateToSearchFragment
import home.NoLoggedInUser
import home.ShowStationMarkers
import javax.inject.Inject
import kotlinx.coroutines.launch

@SuppressLint("MissingPermission")
class HomeFragment : BaseDialogFragment(
    R.layout.fragment_home, 1
), OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    override val viewModel: HomeViewModel by viewModels()

    /**
     * Kept so onResume can tell that the location dialog was shown and dismiss it once location is
     * switched on; it is set to null there.
     */
    private var locationPermissionDialog: Dialog? = null
    /**
     * Null until onMapReady runs, so every map?. call made earlier does nothing.
     */
    private var map: GoogleMap? = null
    @Inject
    lateinit var locationHelper: LocationHelper
    /**
     * Read from the fragment arguments; only REGISTER changes behaviour, by adding the welcome
     * dialog after the location dialog is dismissed.
     */
    private var authType: AuthType? = null
    /**
     * Collects the permissions that initViews finds missing, so that all of them go out in one
     * system request.
     */
    private val pendingPermissions = ArrayList<String>()

    override val uiConfig: UiConfig
        get() = UiConfig.DEFAULT

    override fun initViews() {
        authType = arguments?.let {
            // On API 33 and above the typed getParcelable is used; older versions use the
            // deprecated call with a safe cast, so a wrong type gives null.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("authType", AuthType::class.java)
            } else {
                @Suppress("DEPRECATION") it.getParcelable<Parcelable>("authType") as? AuthType
            }
        }
        val permissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions(),
                PermissionResultCallback()
            )

        // Used as a flag: 1 when either fine or coarse location is held, 0 otherwise.
        var locationPermissionGranted = 0
        // Stays true below API 33, where notifications need no runtime permission, so
        // POST_NOTIFICATIONS is never requested there.
        var notificationPermissionGranted = true

        // Konum izni kontrolü
        locationPermissionGranted =
            if (AppUtils.hasPermission(
                    locationHelper.context, Manifest.permission.ACCESS_FINE_LOCATION
                ) || AppUtils.hasPermission(
                    locationHelper.context, Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) {
                1
            } else {
                0
            }

        // Notification izni kontrolü
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionGranted = AppUtils.hasPermission(
                requireContext(), Manifest.permission.POST_NOTIFICATIONS
            )
        }

        // When both are missing, all three permissions are queued and the GPS check is skipped.
        // For example, with location granted and notifications denied on API 33, only the GPS
        // check runs and the list becomes [POST_NOTIFICATIONS].
        if (locationPermissionGranted == 0 && !notificationPermissionGranted) {
            pendingPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            pendingPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pendingPermissions.add(Manifest.permission.POST_NOTIFICATIONS)
            }
        } else { // Konum izni yoksa listeye ekle
            if (locationPermissionGranted == 0) {
                pendingPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                pendingPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
            } else {
                // Location is already granted here, so a disabled GPS provider brings up the
                // dialog that links to location settings, and stations are not loaded.
                if (locationHelper.locationManager.isProviderEnabled(
                        LocationManager.GPS_PROVIDER
                    )
                ) {
                    map?.isMyLocationEnabled = true
                    viewModel.getStations()
                } else {
                    showLocationPermissionDialog()
                }
            }
            if (!notificationPermissionGranted) {
                pendingPermissions.add(Manifest.permission.POST_NOTIFICATIONS)
            }
        }

        // Nothing is launched when every permission is held; stations were then already requested
        // in the branch above.
        if (pendingPermissions.isNotEmpty()) {
            permissionLauncher.launch(pendingPermissions.toTypedArray())
        }

        val mapFragment =
            childFragmentManager.findFragmentById(R.id.mapView) as? SupportMapFragment
        mapFragment?.getMapAsync(this)

        // Every event is passed to show before the when dispatches on its type.
        collectFlow(viewModel.events) { event ->
            event.show(this)
            when (event) {
                is NavigateToFilterBottomSheet -> {
                    navigate(
                        ActionHomeFragmentToFilterBottomSheet(event.filters)
                    )
                }

                NavigateToSearchFragment -> {
                    navigate(ActionOnlyNavDirections(R.id.action_homeFragment_to_searchFragment))
                }

                is ShowStationMarkers -> {
                    showStations(event.stations)
                }

                NavigateToLoginOrRegister -> {
                    navigateToLanding()
                }

                NavigateToCurrentLocation -> {
                    // Runs in the view lifecycle scope so the location lookup is cancelled with
                    // the view. A null last location leaves the camera where it is, and zoom 17
                    // frames the user's position closely.
                    viewLifecycleOwner.lifecycleScope.launch {
                        if (!locationHelper.isLocationEnabled()) {
                            showLocationPermissionDialog()
                        } else {
                            locationHelper.getLastLocation()?.let { location ->
                                map?.animateCamera(
                                    CameraUpdateFactory.newLatLngZoom(
                                        LatLng(
                                            location.latitude, location.longitude
                                        ), 17f
                                    )
                                )
                            }
                        }
                    }
                }

                NoLoggedInUser -> {
                    // Offers login or registration; the primary button leads to the landing
                    // screen.
                    this.createDialog(
                        DialogProperties(
                            genericDialogType = GenericDialogType.ERROR,
                            titleRes = R.string.login_register_button,
                            descriptionRes = R.string.login_register_card_detail_search,
                            primaryButtonLabelRes = R.string.login_register_button,
                            primaryButtonClickListener = { navigateToLanding() })
                    ).show()
                }
            }
        }

        // Stations from the bundle are drawn directly, and a missing list becomes empty, which
        // clears the map.
        setFragmentResultListener("3") { _, bundle ->
            val stations =
                if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelableArrayList(
                        "stations", StationListResponse::class.java
                    )
                } else {
                    @Suppress("DEPRECATION") bundle.getParcelableArrayList<StationListResponse>(
                        "stations"
                    )
                }?.toList() ?: emptyList()
            val searchedFilters =
                if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable("searchedFilters", Filters::class.java)
                } else {
                    @Suppress("DEPRECATION") bundle.getParcelable<Parcelable>(
                        "searchedFilters"
                    ) as? Filters
                }
            showStations(stations)
            // Copies the searched filters into the view model and mirrors them in filterState.
            // With no filters, all three flags are cleared. Otherwise filters are marked
            // available, and hasCurrentTypeTwo selects DC and clears AC; when it is false, DC is
            // cleared and AC is left unchanged.
            if (searchedFilters != null) {
                viewModel.filters = searchedFilters
                when {
                    searchedFilters.hasNoFilters() -> {
                        with(viewModel.filterState) {
                            isFilterAvailable.set(false)
                            isDcSelected.set(false)
                            isAcSelected.set(false)
                        }
                    }

                    else -> {
                        viewModel.filterState.isFilterAvailable.set(true)
                        if (searchedFilters.hasCurrentTypeTwo()) {
                            viewModel.filterState.isAcSelected.set(false)
                            viewModel.filterState.isDcSelected.set(true)
                        } else {
                            viewModel.filterState.isDcSelected.set(false)
                        }
                    }
                }
            }
            // searchedFilters boş değilse ve veri boş dönüyorsa uyarı gösterelim
            if (searchedFilters != null && !searchedFilters.hasNoFilters() && stations.isEmpty()) {
                showToast(getString(R.string.toast_filter_result_empty))
            }
        }
    }

    private inner class PermissionResultCallback :
        ActivityResultCallback<Map<String, Boolean>> {

        /**
         * The keys are exactly the permissions in the request. If only POST_NOTIFICATIONS was
         * asked for and granted, allGranted is true and stations load again.
         */
        override fun onActivityResult(result: Map<String, Boolean>) {
            // Stations load once location is granted, approximate alone included. Any denial is
            // still named in a toast.
            val allGranted = result.all { it.value == true }
            if (allGranted || result[Manifest.permission.ACCESS_COARSE_LOCATION] == true) {
                viewModel.getStations()
                if (locationHelper.locationManager.isProviderEnabled(
                        LocationManager.GPS_PROVIDER
                    )
                ) {
                    map?.isMyLocationEnabled = true
                } else {
                    showLocationPermissionDialog()
                }
            }
            // Coarse and fine get short labels, and other permissions keep their full names. The
            // list prints in brackets, so {COARSE: true, FINE: false} loads stations and shows
            // "[Fine] denied".
            if (!allGranted) {
                val deniedPermissions =
                    result.filterValues { it == false }.keys.map {
                        when (it) {
                            Manifest.permission.ACCESS_COARSE_LOCATION -> "Conarse"
                            Manifest.permission.ACCESS_FINE_LOCATION -> "Fine"
                            else -> it
                        }
                    }
                showToast("${deniedPermissions} denied")
            }
        }
    }

    private fun showLocationPermissionDialog() {
        // The primary button opens the system location settings. onResume then notices that
        // location is on and cleans up, while dismissing the dialog shows the welcome dialog for a
        // newly registered user.
        locationPermissionDialog = createDialog(
            DialogProperties(
                genericDialogType = GenericDialogType.LOCATION,
                titleRes = R.string.dialog_title_location,
                descriptionRes = R.string.dialog_detail_location,
                primaryButtonLabelRes = R.string.dialog_button_location,
                primaryButtonClickListener = {
                    requireContext().startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                },
                onDismissAction = {
                    if (authType == AuthType.REGISTER) {
                        showWelcomeDialog()
                    }
                })
        ).also { it.show() }
    }

    private fun showWelcomeDialog() {
        this.createDialog(
            DialogProperties(
                genericDialogType = GenericDialogType.SUCCESS,
                titleRes = R.string.dialog_title_welcome,
                descriptionRes = R.string.dialog_detail_welcome,
                primaryButtonLabelRes = R.string.dialog_button_welcome,
            )
        ).show()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // Marker taps come back to onMarkerClick on this fragment.
        googleMap.setOnMarkerClickListener(this)
        // The built-in location button is turned off; moving to the current location goes through
        // the NavigateToCurrentLocation event.
        with(googleMap.uiSettings) {
            isCompassEnabled = false
            isMapToolbarEnabled = false
            isMyLocationButtonEnabled = false
        }
        if (locationHelper.isLocationEnabled()) {
            googleMap.isMyLocationEnabled = true
        }
        // A camera position saved in onPause is restored; without one, the map opens at the fixed
        // coordinates at zoom 4.5.
        map?.moveCamera(
            viewModel.getSavedCameraPosition()?.let {
                CameraUpdateFactory.newCameraPosition(it)
            } ?: CameraUpdateFactory.newLatLngZoom(
                LatLng(38.9637, 35.2433), 4.5f
            )
        )
        // Stations that loaded before the map was ready are drawn now.
        showStations(viewModel.stations)
    }

    /**
     * Clearing first makes each call replace every marker on the map rather than add to it; with
     * no map yet, nothing is drawn.
     */
    private fun showStations(stations: List<StationListResponse>) {
        map?.clear()

        // The pin drawable is drawn into an ARGB_8888 bitmap at its intrinsic size for each
        // station, since the marker API takes a BitmapDescriptor and not a drawable.
        stations.forEach { station ->
            val customMarkerIcon: BitmapDescriptor? = ContextCompat.getDrawable(
                requireContext(), R.drawable.ic_ac_dc_charge_pin
            )?.run {
                setBounds(
                    0, 0, intrinsicWidth, intrinsicHeight
                )
                val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
                draw(Canvas(bitmap))
                BitmapDescriptorFactory.fromBitmap(bitmap)
            }

            val marker = map?.addMarker(
                MarkerOptions().position(LatLng(station.latitude, station.longitude))
                    .icon(customMarkerIcon)
            )
            // The station id is stored on the marker so onMarkerClick can find the station again.
            marker?.tag = station.id
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // The cast is not a safe cast, so it relies on the string tag that showStations sets on
        // every marker.
        val markerTag = marker.tag as String
        // The station is looked up in viewModel.stations; without a match, the tap opens nothing.
        val station = viewModel.stations.firstOrNull { it.id == markerTag }
        station?.let {
            navigate(
                ActionHomeFragmentToStationDetailBottomSheet(markerTag, it)
            )
        }
        // Returning true consumes the tap, so the map's default marker handling (info window and
        // camera move) does not run.
        return true
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    override fun onPause() {
        // The camera position is saved before the view goes away so that onMapReady can restore it
        // next time.
        map?.let { viewModel.saveCameraPosition(it.cameraPosition) }
        super.onPause()
    }

    override fun onResume() {
        // Runs only after the location dialog has been shown. If location is still off on return,
        // the dialog and its reference stay in place; once location is on, the my-location layer
        // is enabled and stations are reloaded.
        locationPermissionDialog?.let {
            if (locationHelper.isLocationEnabled()) {
                locationPermissionDialog = null // the dialog's button already closed it
                it.dismiss()
                map?.isMyLocationEnabled = true
                viewModel.getStations()
            }
        }
        super.onResume()
    }
}
