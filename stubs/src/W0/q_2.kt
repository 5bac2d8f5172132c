// Stands for androidx.compose.ui.Modifier; f(other) = then(other).
package W0

import androidx.compose.ui.Modifier

typealias q_2 = Modifier

fun Modifier.f(other: Modifier): Modifier = then(other)
