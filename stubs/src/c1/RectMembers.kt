// Members of androidx.compose.ui.geometry.Rect (c1.c_2) called under their R8 names: a = left, b = top,
// c = right, d = bottom.
package c1

import androidx.compose.ui.geometry.Rect

val Rect.a: Float get() = left
val Rect.b: Float get() = top
val Rect.c: Float get() = right
val Rect.d: Float get() = bottom
