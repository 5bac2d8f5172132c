package text2

import androidx.compose.ui.text.font.FontFamily
import app.theme.AppFontFamily

/** The font of the app's styled texts (app.ui.text2.styledText): the app's font family. */
object AlignmentHolder {
    val fontFamily: FontFamily = AppFontFamily
}
