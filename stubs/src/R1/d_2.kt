// Stands for androidx.compose.ui.unit.DensityImpl, seen through its public interface Density; the
// constructor (density, fontScale) is the public factory Density(density, fontScale).
package R1

import androidx.compose.ui.unit.Density

typealias d_2 = Density

fun d_2(density: Float, fontScale: Float): Density = Density(density, fontScale)
