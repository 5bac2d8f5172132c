// Stands for androidx.compose.ui.graphics.GraphicsLayerModifierKt's block form under the merged holder a_2:
// a_2.a(modifier, block) = graphicsLayer(block) (an extension beside a_2; the caller imports it).
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST", "UnusedReceiverParameter")
fun a_2.a(modifier: Modifier, block: Function1<*, *>): Modifier = modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)
