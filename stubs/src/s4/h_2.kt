// Stands for coil3.size.Size: a = width, b = height (the obfuscated fields), Size.c = Size.ORIGINAL.
package s4

import coil3.size.Dimension
import coil3.size.Size

typealias h_2 = Size

val Size.a: Dimension get() = width
val Size.b: Dimension get() = height
val Size.Companion.c: Size get() = Size.ORIGINAL
