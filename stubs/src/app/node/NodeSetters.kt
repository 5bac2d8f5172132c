// Stands for androidx.compose.ui.node.ComposeUiNode.Companion under a readable name: the node factory and the node setters.
package app.node

import androidx.compose.ui.Modifier

object NodeSetters {
    @JvmField val factory: Function0<*> = u1.k_2.b
    @JvmField val create: Function0<*> = u1.k_2.b
    @JvmField val setModifier: Function2<*, *, *> = u1.k_2.d
    @JvmField val setLocals: Function2<*, *, *> = u1.k_2.e
    @JvmField val setMeasurePolicy: Function2<*, *, *> = u1.k_2.f
    @JvmField val setKeyHash: Function2<*, *, *> = u1.k_2.g
    @JvmField val setCompositeKeyHash: Function2<*, *, *> = u1.k_2.g
}
