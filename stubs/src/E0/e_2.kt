// Stands for androidx.compose.material3.adaptive.Posture: a = isTabletop.
package E0

import androidx.compose.material3.adaptive.Posture

typealias e_2 = Posture

val Posture.a: Boolean get() = isTabletop
