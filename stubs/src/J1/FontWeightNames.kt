// FontWeight.Companion constants called under their R8 names (J1.y_2 = FontWeight): h = Normal, the weight the
// callers take when none is given (a text field placeholder, a null style weight).
package J1

import androidx.compose.ui.text.font.FontWeight

val FontWeight.Companion.h: FontWeight get() = FontWeight.Normal

/** l = Medium: the weight of a text button's label (SheetContentRenderer), Material 3's label weight. */
val FontWeight.Companion.l: FontWeight get() = FontWeight.Medium
