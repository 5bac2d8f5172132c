/*
 * Launches a permission request through the given PermissionState only when its status is not
 * granted, so an already granted permission shows no dialog.
 */
package app.scanner

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalPermissionsApi::class)
class PermissionStateCoroutine(val permissionManager: PermissionState) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!permissionManager.status.isGranted) {
            permissionManager.launchPermissionRequest()
        }
    }
}
