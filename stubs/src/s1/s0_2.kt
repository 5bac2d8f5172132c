// Stands for androidx.compose.ui.layout.SubcomposeMeasureScope: m(slotId, content) = subcompose (content a
// ComposableLambda, run with the subcomposition's composer), u(dp) = Dp.toPx on the unboxed dp value;
// Measurable.d = measure (Placeable's a / b: s1.j0_2).
package s1

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

typealias s0_2 = SubcomposeMeasureScope

fun SubcomposeMeasureScope.m(slotId: Any?, content: ComposableLambda): List<Measurable> =
    subcompose(slotId) { content.invoke(currentComposer, 0) }

fun SubcomposeMeasureScope.u(dp: Float): Float = dp.dp.toPx()

fun Measurable.d(constraints: Constraints): Placeable = measure(constraints)
