// Stands for androidx.compose.ui.text.style.TextDecoration; d = TextDecoration.None.
package Q1

import androidx.compose.ui.text.style.TextDecoration

typealias l_2 = TextDecoration

val TextDecoration.Companion.d: TextDecoration get() = TextDecoration.None
