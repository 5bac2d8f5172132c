package app.ui.state

import android.annotation.SuppressLint
import android.content.Context
import app.permissions.PermissionGranted
import app.permissions.PermissionStatus
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import androidx.compose.runtime.mutableStateOf
import deeplink.Granted
import deeplink.LocationPermissionCoroutine
import deeplink.NoLocation
import deeplink.StoreListEmpty
import deeplink.StoreListState
import kotlin.coroutines.resume
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The store lists' location state, as deeplink.LocationPermissionCoroutine works it out: refused
 * permission gives StoreListEmpty, location switched off gives NoLocation (through that coroutine,
 * whose dialog offers the location settings), otherwise a current fix
 * (a cached one up to 10 s old, balanced power) gives Granted; no fix or a failed request gives
 * NoLocation.
 */
@OptIn(ExperimentalPermissionsApi::class)
@SuppressLint("MissingPermission")
suspend fun storeListStateFor(
    permissionStatus: PermissionStatus,
    context: Context,
    isLocationEnabled: Boolean,
): StoreListState {
    if (permissionStatus != PermissionGranted) return StoreListEmpty
    if (!isLocationEnabled) return mutableStateOf<StoreListState>(NoLocation)
        .also { state -> coroutineScope { LocationPermissionCoroutine(permissionStatus, context, mutableStateOf(false), state)(this) } }.value
    val request = CurrentLocationRequest.Builder()
        .setMaxUpdateAgeMillis(10000L)
        .setPriority(Priority.PRIORITY_BALANCED_POWER_ACCURACY)
        .build()
    return suspendCancellableCoroutine { continuation ->
        LocationServices.getFusedLocationProviderClient(context)
            .getCurrentLocation(request, null)
            .addOnSuccessListener { location ->
                if (continuation.isActive) continuation.resume(if (location != null) Granted(location) else NoLocation)
            }
            .addOnFailureListener {
                if (continuation.isActive) continuation.resume(NoLocation)
            }
    }
}
