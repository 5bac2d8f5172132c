// Stands for androidx.compose.ui.text.TextStyle.
package F1

typealias X_2 = androidx.compose.ui.text.TextStyle

/**
 * TextStyle.copy$default as R8 left it: a(style, color, fontSize, fontWeight, fontStyle, letterSpacing, textDecoration,
 * background, shadow, drawStyle, mask); the size chips only ever replace the decoration.
 */
fun androidx.compose.ui.text.TextStyle.Companion.a(
    style: androidx.compose.ui.text.TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long,
    textDecoration: androidx.compose.ui.text.style.TextDecoration?, background: Long, shadow: Any?, drawStyle: Any?, mask: Int,
): androidx.compose.ui.text.TextStyle = style.copy(textDecoration = textDecoration)
