// Stands for androidx.window.core.layout.WindowWidthSizeClass: c = MEDIUM, d = EXPANDED; WindowSizeClass.a =
// its windowWidthSizeClass.
@file:Suppress("DEPRECATION")
package D3

import androidx.window.core.layout.WindowSizeClass
import androidx.window.core.layout.WindowWidthSizeClass

typealias c_2 = WindowWidthSizeClass

val WindowWidthSizeClass.Companion.c: WindowWidthSizeClass get() = WindowWidthSizeClass.MEDIUM
val WindowWidthSizeClass.Companion.d: WindowWidthSizeClass get() = WindowWidthSizeClass.EXPANDED

val WindowSizeClass.a: WindowWidthSizeClass get() = windowWidthSizeClass
