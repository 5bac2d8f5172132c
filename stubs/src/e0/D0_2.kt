// Stands for Compose foundation's scrollable-area overscroll pieces (Kotlin-internal): D0_2 ScrollableAreaNode,
// o AndroidEdgeEffectOverscrollFactory (its context, density, glow colour and glow padding as a, b, c, d: app/support/SupportMembers.kt),
// t0_2.a = LocalOverscrollFactory, n(context, density, glowColor, padding) = a new AndroidEdgeEffectOverscrollEffect
// (what the factory creates); the node's B / C there too.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package e0

import android.content.Context
import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect
import androidx.compose.foundation.AndroidEdgeEffectOverscrollFactory
import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.OverscrollFactory
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density

typealias D0_2 = androidx.compose.foundation.ScrollableAreaNode
typealias o = AndroidEdgeEffectOverscrollFactory

object t0_2 {
    val a: ProvidableCompositionLocal<OverscrollFactory?> get() = LocalOverscrollFactory
}

fun n(context: Context, density: Density, glowColor: Long, padding: PaddingValues): OverscrollEffect =
    AndroidEdgeEffectOverscrollEffect(context, density, Color(glowColor.toULong()), padding)
