// Stands for androidx.compose.foundation.layout.LayoutWeightElement (internal), built through the public
// RowScope.weight (k0.y0 = RowScopeInstance): LayoutWeightElement(weight, fill) = Modifier.weight(weight, fill).
package layout

import androidx.compose.ui.Modifier

fun LayoutWeightElement(weight: Float, fill: Boolean): Modifier = k0.y0.a.a(Modifier, weight, fill)
