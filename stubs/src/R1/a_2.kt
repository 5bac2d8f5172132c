// Stands for androidx.compose.ui.unit.Constraints as the lowered layout code reads it: its packed field a (here the
// constraints themselves) and the static getMaxWidth-impl, h.
package R1

import androidx.compose.ui.unit.Constraints

typealias a_2 = Constraints

val Constraints.a: Constraints get() = this

fun Constraints.Companion.h(constraints: Constraints): Int = constraints.maxWidth
