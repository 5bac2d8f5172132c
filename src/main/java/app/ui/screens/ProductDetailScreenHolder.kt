package app.ui.screens

import androidx.compose.runtime.Composable

/** ProductDetailScreenKt's functions under the holder name the product previews call them by. */
object ProductDetailScreenKt {
    /** The content with screen capture blocked while it shows (its dismiss action is not used). */
    @Composable
    fun ProtectScreenCapture(content: @Composable () -> Unit) {
        app.ui.screens.ProtectScreenCapture { _ -> content() }
    }
}
