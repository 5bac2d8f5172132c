// androidx.compose.ui.semantics (R8 package C1) under its short names, as the app's copy of the session-replay
// Compose module calls them (app/ui2/NodeConverter.kt, com/solraren/android/ComposeModule.kt):
// q_2 = SemanticsNode (i() = config, f() = boundsInRoot, c = its layout node, seen through LayoutNodeRef);
// SemanticsOwner.a() = rootSemanticsNode; t_2 = SemanticsProperties (u = VerticalScrollAxisRange,
// g = CollectionInfo); i_2 = SemanticsActions (d = ScrollBy, f = ScrollToIndex); h_2 = ScrollAxisRange;
// a_2 = AccessibilityAction (b = action); b_2 = CollectionInfo (b = columnCount).
// ViewRootForTest.root (the AndroidComposeView's root LayoutNode, internal in Compose) = the root semantics node's
// LayoutNodeRef.
package C1

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsOwner
import androidx.compose.ui.semantics.SemanticsProperties

typealias q_2 = SemanticsNode
typealias h_2 = ScrollAxisRange
typealias a_2<T> = AccessibilityAction<T>
typealias b_2 = CollectionInfo

fun SemanticsNode.i(): SemanticsConfiguration = config
fun SemanticsNode.f(): Rect = boundsInRoot
val SemanticsNode.c: LayoutNodeRef get() = LayoutNodeRef(this)
fun SemanticsOwner.a(): SemanticsNode = rootSemanticsNode
val ViewRootForTest.root: LayoutNodeRef get() = LayoutNodeRef(semanticsOwner.unmergedRootSemanticsNode)
val AccessibilityAction<*>.b: Any? get() = action
val CollectionInfo.b: Int get() = columnCount

/** Stands for the (Compose-internal) LayoutNode of a semantics node: b = its semantics id. */
class LayoutNodeRef(@JvmField val node: SemanticsNode) {
    val b: Int get() = node.id
}

object t_2 {
    @JvmField val u = SemanticsProperties.VerticalScrollAxisRange
    @JvmField val g = SemanticsProperties.CollectionInfo
}

object i_2 {
    @JvmField val d = SemanticsActions.ScrollBy
    @JvmField val f = SemanticsActions.ScrollToIndex
}
