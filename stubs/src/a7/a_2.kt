// a7.a_2 stands for com.google.accompanist.permissions.PermissionState (accompanist-permissions); b() = status.
package a7

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus

@OptIn(ExperimentalPermissionsApi::class)
typealias a_2 = PermissionState

@OptIn(ExperimentalPermissionsApi::class)
fun PermissionState.b(): PermissionStatus = status
