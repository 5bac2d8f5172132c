package app.window

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

/**
 * The popup options of a selection handle; [flags] is the packed form the callers pass (15 for a
 * handle). A handle's popup never takes focus and is not clipped to the window, so it can sit on
 * the edge of the text.
 */
class HandlePopupOptions(val flags: Int) {
    val properties = PopupProperties(focusable = false, clippingEnabled = false)
}

/** Shows [content] in a popup placed by [positionProvider]. */
@Composable
fun HandlePopup(positionProvider: PopupPositionProvider, options: HandlePopupOptions, content: @Composable () -> Unit) {
    Popup(popupPositionProvider = positionProvider, properties = options.properties, content = content)
}
