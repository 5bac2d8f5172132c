// Stands for androidx.compose.foundation.layout.SizeKt.size(Modifier, Dp) (the merged SizeKt's n,
// see c_2.n), called under its short name as an extension: Modifier.n(85.dp).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

fun Modifier.n(size: Dp): Modifier = size(size)
