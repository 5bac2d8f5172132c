// Stands for com.google.accompanist.permissions.PermissionState (the camera permission); request() =
// launchPermissionRequest().
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package camera

import com.google.accompanist.permissions.PermissionState

typealias CameraPermission = PermissionState

fun PermissionState.request() = launchPermissionRequest()
