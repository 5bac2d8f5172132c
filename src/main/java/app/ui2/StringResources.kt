package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext

/** String resources for lowered callers (explicit Composer) and by resource name. */
object StringResources {
    /** androidx.compose.ui.res.stringResource(id) called with an explicit Composer. */
    @JvmStatic
    fun get(id: Int, composer: Composer): String = ComposeUiHelpers.stringResource(id, composer)

    /**
     * The app's string resource called [name], formatted with [args]; null when the app has no
     * string of that name (callers hide what depends on it).
     */
    @Composable
    fun findString(name: String, args: Array<Any>): String? {
        val context = LocalContext.current
        val id = context.resources.getIdentifier(name, "string", context.packageName)
        if (id == 0) return null
        return if (args.isEmpty()) context.getString(id) else context.getString(id, *args)
    }

    /**
     * Runs the web view [factory]'s result once when the caller enters composition (it creates the
     * view and reports it); [onRelease] runs when the caller leaves composition.
     */
    @Composable
    fun rememberWebView(factory: () -> () -> Unit, onRelease: () -> Unit) {
        DisposableEffect(Unit) {
            factory().invoke()
            onDispose { onRelease() }
        }
    }
}
