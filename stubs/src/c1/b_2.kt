// c1.b_2 = androidx.compose.ui.geometry.Offset (b_2(long) boxes a packed value; a = packedValue).
package c1

import androidx.compose.ui.geometry.Offset

typealias b_2 = Offset

val Offset.a: Long get() = packedValue
