// Density.toDp(px: Int) called under its R8 name w0, answering the Dp's value.
package R1

import androidx.compose.ui.unit.Density

fun Density.w0(px: Int): Float = with(this) { px.toDp().value }
