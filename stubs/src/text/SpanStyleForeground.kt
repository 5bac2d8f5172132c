// Stands for androidx.compose.ui.text.SpanStyle.textForegroundStyle (internal in Compose), seen by its colour:
// foreground = the span's colour (a Brush foreground gives Color.Unspecified, as TextForegroundStyle.color does).
package text

val androidx.compose.ui.text.SpanStyle.foreground: androidx.compose.ui.graphics.Color get() = color
