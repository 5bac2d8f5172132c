package activity.main.coroutines

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import app.navigation2.MainTab
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Effect keyed on the wish list's items: the wish-list tab's badge, and the notification prompt
 * (updateWishlistBadge); [flagState] tells that the prompt was offered already.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun RequestNotificationPermission(
    permissionState: PermissionState, activity: MainActivity, itemsState: State<*>, countsState: MutableState<*>,
    flagState: State<*>, completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    // The states that collectAsStateWithLifecycle gives are mutable ones.
    updateWishlistBadge(permissionState, activity, itemsState as State<List<String>>,
        countsState as MutableState<Map<MainTab, String>>, flagState as MutableState<Boolean>)
}
