package app.product.ui

import androidx.compose.runtime.Composable
import app.theme.CompleteColor

/** The text helpers of app.ui.text (TextComponentsKt.kt) under the holder name the sections call. */
object TextComponentsKt {
    @Composable
    fun renderBody(text: String, color: CompleteColor) {
        app.ui.text.renderBody(color = color, text = text)
    }
}
