package app.ui2

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.theme.CompleteColor

// What the labelled switch chip (LabeledSwitchItem) and the MIME guess (guessMimeType) read.

/** A checked flag that flips on each completed press seen on [interactionSource]; unchecked at first. */
@Composable
fun rememberToggleState(interactionSource: InteractionSource): State<Boolean> {
    val checked = remember(interactionSource) { mutableStateOf(false) }
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect { interaction ->
            if (interaction is PressInteraction.Release) checked.value = !checked.value
        }
    }
    return checked
}

/** The colour of the light / dark pair for the current theme. */
@Composable
fun colorForTheme(light: Color, dark: Color): Color = resolveColor(CompleteColor(light, dark))

/** MIME types by file extension that are looked up before the platform's MimeTypeMap. */
object KnownMimeTypes {
    val byExtension: Map<String, String> = mapOf(
        "html" to "text/html",
        "htm" to "text/html",
        "css" to "text/css",
        "js" to "text/javascript",
        "json" to "application/json",
        "svg" to "image/svg+xml",
        "webp" to "image/webp",
        "woff" to "font/woff",
        "woff2" to "font/woff2",
    )
}
