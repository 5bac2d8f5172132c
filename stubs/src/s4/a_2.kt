// Stands for coil3.size.Dimension.Pixels; a = px.
package s4

import coil3.size.Dimension

typealias a_2 = Dimension.Pixels

val Dimension.Pixels.a: Int get() = px
