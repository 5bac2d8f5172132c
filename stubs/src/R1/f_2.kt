// Stands for androidx.compose.ui.unit.Dp (boxed); its Float value is read as `a`.
package R1

typealias f_2 = androidx.compose.ui.unit.Dp

/** The Dp's value in dp (the boxed class's field a). */
val androidx.compose.ui.unit.Dp.a: Float get() = value
