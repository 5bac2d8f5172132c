package app.ui2

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable

/** Activity-result launchers for composables whose contract is picked at run time (androidx.fragment.app.V_2). */
object ActivityResultLauncherHelper {
    /** rememberLauncherForActivityResult; onResult receives the contract's result as the type it names. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun <O> rememberLauncher(
        contract: ActivityResultContract<Any?, Any?>,
        onResult: (O) -> Unit,
    ): ManagedActivityResultLauncher<Any?, Any?> =
        rememberLauncherForActivityResult(contract) { result -> onResult(result as O) }
}
