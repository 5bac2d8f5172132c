package activity.main.coroutines

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Effect keyed on the main items: once the prompt may be offered ([flagState] true) and the notification
 * permission is not granted, asks for it (Android 13 and later; earlier versions grant it).
 */
@OptIn(ExperimentalPermissionsApi::class)
@Suppress("UNUSED_PARAMETER")
fun RequestNotificationPermission(
    permissionState: PermissionState, activity: MainActivity, itemsState: State<*>, countsState: MutableState<*>,
    flagState: State<*>, completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    if (flagState.value == true && !permissionState.status.isGranted &&
        android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU
    ) {
        permissionState.launchPermissionRequest()
    }
}
