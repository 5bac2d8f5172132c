// Stands for androidx.compose.ui.node.ComposeUiNode.Companion under a readable name: the node factory and the node setters.
package app.node

import androidx.compose.ui.Modifier

object UiNodeSetters {
    @JvmField val constructor: Function0<*> = u1.k_2.b
    @JvmField val nodeFactory: Function0<*> = u1.k_2.b
    @JvmField val setModifier: Function2<*, *, *> = u1.k_2.d
    @JvmField val setCompositionLocalMap: Function2<*, *, *> = u1.k_2.e
    @JvmField val setCompositionLocals: Function2<*, *, *> = u1.k_2.e
    @JvmField val setMeasurePolicy: Function2<*, *, *> = u1.k_2.f
    @JvmField val setCompositeKeyHash: Function2<*, *, *> = u1.k_2.g
}
