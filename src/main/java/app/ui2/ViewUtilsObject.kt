package app.ui2

import result.ErrorResult
import result.Result

/**
 * Static entry points to this package's result helpers (ViewUtils.kt), as Java and lowered callers
 * reach them.
 */
object ViewUtils {
    @JvmStatic
    fun <T> getValueOrNull(result: Result<T>?): T? = result?.getValueOrNull()

    @JvmStatic
    fun <T> dataOrNull(result: Result<T>?): T? = result?.getValueOrNull()

    @JvmStatic
    fun <T, R> mapValueOrNull(result: Result<T>, block: (T) -> R): R? = result.mapValueOrNull(block)

    @JvmStatic
    fun isSuccess(result: Result<*>): Boolean = result.isSuccess()

    @JvmStatic
    fun isError(result: Result<*>): Boolean = result.isFailure()

    @JvmStatic
    fun asSuccess(result: Result<*>): ErrorResult? = result.asSuccess()

    @JvmStatic
    fun failure(message: String, cause: Throwable): ErrorResult = app.ui2.failure(message, cause)

    /** Shows [message] in the main scaffold's snackbar, without an action. */
    @JvmStatic
    fun showMessage(controller: activity.main.coroutines.MainScaffoldController, message: String) = controller.fetchWithDefaults(message)

    /** After edge-to-edge (SwitchingAction 8): no contrast scrim behind the transparent status bar (API 29+). */
    @JvmStatic
    fun adjustWindow(window: android.view.Window) {
        if (android.os.Build.VERSION.SDK_INT >= 29) window.isStatusBarContrastEnforced = false
    }

    /** After edge-to-edge (SwitchingAction 8): the navigation bar keeps only the app's own scrim (API 29+). */
    @JvmStatic
    fun styleWindow(window: android.view.Window) {
        if (android.os.Build.VERSION.SDK_INT >= 29) window.isNavigationBarContrastEnforced = false
    }
}

/** The value of a successful result, null for any other state (same as getValueOrNull). */
fun <T> Result<T>.dataOrNull(): T? = getValueOrNull()
