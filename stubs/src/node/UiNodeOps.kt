// Stands for androidx.compose.ui.node.ComposeUiNode.Companion under a readable name: the node factory and the node setters.
package node


object UiNodeOps {
    @JvmField val SET_MODIFIER: Function2<*, *, *> = u1.k_2.d
    @JvmField val SET_LOCALS: Function2<*, *, *> = u1.k_2.e
    @JvmField val SET_MEASURE_POLICY: Function2<*, *, *> = u1.k_2.f
    @JvmField val SET_KEY_HASH: Function2<*, *, *> = u1.k_2.g
    @JvmField val SET_COMPOSITE_KEY_HASH: Function2<*, *, *> = u1.k_2.g
    @JvmField val factory: Function0<*> = u1.k_2.b
    @JvmField val CONSTRUCTOR: Function0<*> = u1.k_2.b
}
