package app.label

import androidx.compose.ui.text.font.FontFamily
import app.theme.AppFontFamily

/** The font of the large drawn labels (ImageConverter.DrawLabel): the app's font family. */
object LabelFonts {
    val fontFamily: FontFamily = AppFontFamily
}
