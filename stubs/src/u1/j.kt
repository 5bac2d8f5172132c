// Stands for the types of androidx.compose.ui.node.ComposeUiNode.Companion's members as the lowered
// layout calls hold them (see u1.k_2): j = Constructor (the node factory, () -> node),
// i_2 = the Set* updaters (node.(value) -> Unit).
package u1

typealias j = Function0<*>
typealias i_2 = Function2<*, *, *>
