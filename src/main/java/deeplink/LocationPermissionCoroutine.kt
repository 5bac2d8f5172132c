/*
 * Suspend lambda that sets the store list state from permission and location-service status.
 * Without permission the state becomes StoreListEmpty. With permission but location services off,
 * it shows a blocking dialog and sets NoLocation. Otherwise it asks the fused location provider
 * for one fix and sets Granted when one arrives.
 */
package deeplink

import android.app.AlertDialog
import android.content.Context
import androidx.compose.runtime.MutableState
import app.permissions.PermissionGranted
import app.permissions.PermissionStatus
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalPermissionsApi::class)
class LocationPermissionCoroutine(
    private val permissionStatus: PermissionStatus,
    private val context: Context,
    private val isLocationEnabled: MutableState<Boolean>,
    private val uiState: MutableState<StoreListState>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (permissionStatus == PermissionGranted) {
            if (isLocationEnabled.value) {
                // A cached fix up to 10 seconds old may be returned, at balanced power accuracy.
                val request = CurrentLocationRequest.Builder()
                    .setMaxUpdateAgeMillis(10000L)
                    .setPriority(Priority.PRIORITY_BALANCED_POWER_ACCURACY)
                    .build()
                // Returns before the fix arrives; a null location or a failure leaves uiState
                // unchanged.
                LocationServices.getFusedLocationProviderClient(context)
                    .getCurrentLocation(request, null)
                    .addOnSuccessListener { location ->
                        if (location != null) {
                            uiState.value = Granted(location)
                        }
                    }
            } else {
                // Not cancelable, so it closes only through a button; the positive button opens
                // the location settings.
                AlertDialog.Builder(context)
                    .setTitle(2131887076)
                    .setMessage(2131887075)
                    .setPositiveButton(
                        2131886475,
                        DialogClickListener(listenerType = 0, context = context)
                    )
                    .setNegativeButton(
                        2131886461,
                        NegativeButtonListener(0)
                    )
                    .setCancelable(false)
                    .create()
                    .show()
                // Set right after showing the dialog, without waiting for the user's choice.
                uiState.value = NoLocation
            }
        } else {
            uiState.value = StoreListEmpty
        }
    }
}
