// Stands for androidx.compose.material3.Typography; m = labelLarge (its fields in declaration order, as the
// text button label of SheetContentRenderer reads it).
package D0

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

typealias h5_2 = Typography

val Typography.m: TextStyle get() = labelLarge
