/*
 * Shows a bottom sheet that gets the device's current position and lists nearby places for a
 * story. onViewCreated sets up the list, the observer and the fused location client, then calls
 * checkLocationPermission. That call moves through three steps: permission, then location
 * settings, then a current-location fix. The fix goes to the view model, whose LiveData fills the
 * adapter. Permission and settings answers come back through the activity-result launchers and a
 * child dialog's fragment result, and each path leads back to getLastKnownLocation.
 */
package com.evviren.hola.app.mvvm.story.upload.locationselector

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.BottomSheetLocationSelectorBinding
import com.evviren.hola.app.extensions.margin
import com.evviren.hola.app.mvvm.core.BaseBottomSheetDialogFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.story.upload.StoryElementsListener
import com.evviren.hola.app.mvvm.util.AndroidUtil
import com.evviren.hola.app.mvvm.util.HolaAppUtils
import timber.log.Timber

class LocationSelectorBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<LocationSelectorViewModel>(), LocationItemClickedListener {

    private lateinit var binding: BottomSheetLocationSelectorBinding
    private lateinit var locationsAdapter: LocationsAdapter
    /**
     * Set in onAttach from the host activity and handed to the adapter. The host must implement
     * StoryElementsListener, or the cast throws ClassCastException.
     */
    private lateinit var storyElementsListener: StoryElementsListener
    /**
     * Assigned in onViewCreated before the first permission check, so getLastKnownLocation never
     * runs before it exists.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    override fun onAttach(context: Context) {
        super.onAttach(context)
        storyElementsListener = requireActivity() as StoryElementsListener
    }

    companion object {

        const val TAG = "LocationSelectorBottomSheetDialogFragment"
        /**
         * Request key that the settings dialog's result is read under. LOCATION_ENABLE_KEY is the
         * boolean in that bundle, and it is read with a default of false.
         */
        const val enableLocationRequest = "enableLocationRequest"
        const val LOCATION_ENABLE_KEY = "LOCATION_ENABLE_KEY"

        fun newInstance(): LocationSelectorBottomSheetDialogFragment {
            return LocationSelectorBottomSheetDialogFragment()
        }
    }

    /**
     * Registered as a property initializer so that registration happens before the fragment
     * starts. The callback ignores the grant map and reads the real permission state again: it
     * re-runs checkLocationPermission when granted or when a rationale may be shown, and closes
     * the sheet otherwise.
     */
    private val requestLocationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (hasLocationPermission() ||
                shouldShowRequestPermissionRationale(locationPermissionString) ||
                (AndroidUtil.isLeastS() && shouldShowRequestPermissionRationale(
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ))
            ) {
                checkLocationPermission()
            } else {
                dismiss()
            }
        }

    /**
     * Gets the result of the system's resolution dialog. Only RESULT_OK fetches a location; any
     * other result only logs, and the list stays empty.
     */
    private val enableLocationSettingsLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                Timber.e("Location is enabled")
                getLastKnownLocation()
            } else {
                Timber.e("Can't determine location")
            }
        }

    /**
     * A high-accuracy request used only to ask the settings client which settings must be on.
     */
    private val locationRequest: LocationRequest = with(LocationRequest.create()) {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        this
    }

    private val locationPermissionString = Manifest.permission.ACCESS_FINE_LOCATION

    /**
     * Scoped to this fragment. The factory builds the model with the lazily created repository
     * declared below.
     */
    override val viewModel: LocationSelectorViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory { LocationSelectorViewModel(locationSelectorRepository) }
        ).get(LocationSelectorViewModel::class.java)
    }

    private val locationSelectorRepository: LocationSelectorRepository by lazy {
        LocationSelectorRepository()
    }

    override val layoutResId: Int
        get() = R.layout.bottom_sheet_location_selector

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding comes from the base class's viewModelBinder after the super call and is cast
        // to this layout's binding type.
        binding = viewModelBinder.binding as BottomSheetLocationSelectorBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRV()
        setOnClickListeners()
        setObservers()

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())

        // Runs last because the permission flow may call getLastKnownLocation, which needs
        // fusedLocationClient and the observer set above.
        checkLocationPermission()
    }

    private fun setupRV() {
        // The adapter starts empty and gets this fragment as its click listener, so choosing a
        // place calls onLocationItemClicked.
        locationsAdapter = LocationsAdapter(ArrayList(), storyElementsListener, this)
        binding.rvLocations.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = locationsAdapter
        }
    }

    private fun setOnClickListeners() {
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun setObservers() {
        viewModel.nearbyPlacesLiveData.observe(viewLifecycleOwner) { nearbyPlacesData ->
            locationsAdapter.addData(nearbyPlacesData.places)
            // With more than 10 places, the cancel button gets a 32 bottom margin. Nothing here
            // resets it for a later, shorter list.
            if (nearbyPlacesData.places.size > 10) {
                binding.tvCancel.margin(bottom = 32f)
            }
        }
    }

    /**
     * The branches are tried in order: granted, then rationale, then request. For example, denied
     * once with rationale allowed, the info dialog is shown instead of the system prompt.
     */
    private fun checkLocationPermission() {
        when {
            hasLocationPermission() -> {
                if (checkLocationServiceEnabled()) {
                    Timber.e("Permission Granted and Location Enabled")
                    getLastKnownLocation()
                } else {
                    // checkLocationServiceEnabled has already started turnOnLocationService when
                    // it returned false, so this branch only logs.
                    Timber.e("Permission Granted and Location Not Enabled")
                }
            }
            shouldShowRequestPermissionRationale(locationPermissionString) ||
                    (AndroidUtil.isLeastS() && shouldShowRequestPermissionRationale(
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )) -> {
                Timber.e("Show Permission UI")
                showRequestPermissionInfoDialog()
            }
            else -> {
                Timber.e("Permission Requested")
                requestLocationPermission()
            }
        }
    }

    private fun hasLocationPermission(): Boolean {
        // When isLeastS is true, both fine and coarse must be granted. Otherwise fine alone is
        // enough.
        return if (AndroidUtil.isLeastS()) {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Returns false and, as a side effect, starts the asynchronous settings flow when location is
     * off.
     */
    private fun checkLocationServiceEnabled(): Boolean {
        val isLocationEnabled = HolaAppUtils.isLocationEnabled(requireContext())
        Timber.e("isLocationEnabled: $isLocationEnabled")
        if (!isLocationEnabled) {
            turnOnLocationService()
        }
        return isLocationEnabled
    }

    private fun requestLocationPermission() {
        val permissionRequest: MutableList<String> = ArrayList()
        permissionRequest.add(Manifest.permission.ACCESS_FINE_LOCATION)

        // Adds coarse under the same condition that hasLocationPermission checks, so a grant of
        // both passes that check.
        if (AndroidUtil.isLeastS()) {
            permissionRequest.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }

        requestLocationPermissionLauncher.launch(permissionRequest.toTypedArray())
    }

    private fun turnOnLocationService() {
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

        val client: SettingsClient = LocationServices.getSettingsClient(requireContext())
        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())

        // If the settings client reports the settings are already met, the location is fetched
        // directly.
        task.addOnSuccessListener {
            getLastKnownLocation()
        }

        // On failure, the exception is kept so its resolution can be launched once the user agrees
        // in the explanation dialog.
        task.addOnFailureListener { e ->
            Timber.e("Location Settings are not met")
            showLocationSettingsEnableRequestDialog(e)
        }
    }

    private fun showLocationSettingsEnableRequestDialog(e: Exception) {
        // Registered on the view's lifecycle, and a later call replaces the listener for the same
        // key. Agreement launches the resolution only when e is a ResolvableApiException and does
        // nothing otherwise. Refusal closes the sheet.
        childFragmentManager.setFragmentResultListener(
            enableLocationRequest,
            viewLifecycleOwner
        ) { requestKey: String, result: Bundle ->
            if (requestKey == enableLocationRequest) {
                if (result.getBoolean(LOCATION_ENABLE_KEY, false)) {
                    if (e is ResolvableApiException) {
                        try {
                            val resolution = e.resolution
                            val enableLocationSettingsRequest = IntentSenderRequest
                                .Builder(resolution)
                                .build()
                            enableLocationSettingsLauncher.launch(enableLocationSettingsRequest)
                        } catch (sendEx: IntentSender.SendIntentException) {
                            Timber.e(sendEx)
                        }
                    }
                } else {
                    dismiss()
                }
            }
        }
        // Shown after the listener is registered, so the dialog's result has a receiver.
        LocationSettingsRequestDialogFragment.newInstance().show(
            childFragmentManager,
            "LocationSettingsRequestDialogFragment"
        )
    }

    /**
     * Every call site is reached only after hasLocationPermission returned true. A failed task or
     * a null result (no fix) sends no request, and the list stays empty.
     */
    @SuppressLint("MissingPermission")
    fun getLastKnownLocation() {
        fusedLocationClient.getCurrentLocation(
            LocationRequest.PRIORITY_HIGH_ACCURACY, CancellationTokenSource().token
        ).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                task.result?.let { location: Location ->
                    viewModel.getNearbyPlaces(location)
                }
            }
        }
    }

    private fun showRequestPermissionInfoDialog() {
        LocationPermissionInfoDialogFragment.newInstance().show(
            childFragmentManager,
            "LocationPermissionInfoDialogFragment"
        )
    }

    /**
     * true launches the system permission request again, and false closes the sheet.
     */
    fun onLocationPermissionRequestResult(isPermissionGranted: Boolean) {
        if (isPermissionGranted) {
            requestLocationPermission()
        } else {
            dismiss()
        }
    }

    override fun onLocationItemClicked() {
        dismiss()
    }
}
