// Stands for androidx.window.core.layout.WindowHeightSizeClass: b = COMPACT; WindowSizeClass.b = its
// windowHeightSizeClass.
@file:Suppress("DEPRECATION")
package D3

import androidx.window.core.layout.WindowHeightSizeClass
import androidx.window.core.layout.WindowSizeClass

typealias a_2 = WindowHeightSizeClass

val WindowHeightSizeClass.Companion.b: WindowHeightSizeClass get() = WindowHeightSizeClass.COMPACT

val WindowSizeClass.b: WindowHeightSizeClass get() = windowHeightSizeClass
