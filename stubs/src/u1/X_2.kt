// Stands for androidx.compose.ui.node.LookaheadPassDelegate (Compose UI, Kotlin-internal, so named by its public
// base Placeable): f = its layout delegate
// (a private field), whose a() = outerCoordinator; V0() = the coordinator's lookaheadDelegate; d(constraints) =
// measure(Constraints) with the constraints packed in a Long.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package u1

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.LookaheadDelegate
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.unit.Constraints

typealias X_2 = Placeable

val X_2.f: LayoutNodeLayoutDelegate
    get() = androidx.compose.ui.node.LookaheadPassDelegate::class.java.getDeclaredField("layoutNodeLayoutDelegate").apply { isAccessible = true }.get(this) as LayoutNodeLayoutDelegate

fun LayoutNodeLayoutDelegate.a(): NodeCoordinator = outerCoordinator

fun NodeCoordinator.V0(): LookaheadDelegate? = lookaheadDelegate

fun LookaheadDelegate.d(constraints: Long): Placeable = measure(Constraints(constraints))
