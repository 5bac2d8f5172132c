// Stands for com.google.accompanist.permissions.PermissionStateKt: c(permission, onPermissionResult, composer,
// changed, defaults) = rememberPermissionState(permission, onPermissionResult).
package Y7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.rememberPermissionState

@OptIn(ExperimentalPermissionsApi::class)
object C6_2 {
    @JvmStatic
    fun c(permission: String, onPermissionResult: Function1<*, *>, composer: Composer, changed: Int, defaults: Int): PermissionState {
        @Suppress("UNCHECKED_CAST")
        val onResult = onPermissionResult as (Boolean) -> Unit
        val body: @Composable () -> PermissionState = { rememberPermissionState(permission, onResult) }
        // The changed and defaults flags are ignored, so onPermissionResult is always used as
        // passed, even where a defaults bit would make the library use its own default.
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> PermissionState).invoke(composer, 0)
    }
}
