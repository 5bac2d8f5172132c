// Stands for androidx.compose.foundation.layout.IntrinsicKt.height(Modifier, IntrinsicSize), called
// under its short name as an extension.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

fun Modifier.s(intrinsicSize: IntrinsicSize): Modifier = height(intrinsicSize)
