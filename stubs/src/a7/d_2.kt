// a7.d_2 stands for com.google.accompanist.permissions.PermissionStatus.Granted; a = the Granted instance.
package a7

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus

@OptIn(ExperimentalPermissionsApi::class)
object d_2 {
    @JvmField
    val a: PermissionStatus = PermissionStatus.Granted
}
