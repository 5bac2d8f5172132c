// Members that webview/DelegatingFunctionRef calls under short names on Compose UI's focus and node classes
// (Kotlin-internal or private there; the private ones are read by reflection), activity's OnBackPressedDispatcher,
// AndroidComposeView and the tree's Crashlytics workers (app.tasks3.Dispatchers).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package webview

import androidx.activity.OnBackPressedDispatcher
import androidx.collection.MutableScatterSet
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusInvalidationManager
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.platform.AndroidComposeView
import app.tasks3.Dispatchers

// Modifier.Node: a = node, n_2 = isAttached, c = kindSet, d = aggregateChildKindSet, e = parent
val Modifier.Node.a: Modifier.Node get() = node
val Modifier.Node.n_2: Boolean get() = isAttached
val Modifier.Node.c: Int get() = kindSet
val Modifier.Node.d: Int get() = aggregateChildKindSet
val Modifier.Node.e: Modifier.Node? get() = parent

// FocusTargetNode: Q0() = invalidateFocus, P0() = focusState; FocusEventModifierNode: Q(state) = onFocusEvent
fun FocusTargetNode.Q0() = invalidateFocus()
fun FocusTargetNode.P0(): FocusStateImpl = focusState
fun FocusEventModifierNode.Q(state: FocusState) = onFocusEvent(state)

// MutableScatterSet: b = elements, a = metadata, a(x) = contains, l(x) = remove, e() = clear
val MutableScatterSet<Any?>.b: Array<Any?> get() = elements
val MutableScatterSet<Any?>.a: LongArray get() = metadata
fun MutableScatterSet<Any?>.a(element: Any?): Boolean = contains(element)
fun MutableScatterSet<Any?>.l(element: Any?): Boolean = remove(element)
fun MutableScatterSet<Any?>.e() = clear()

// LayoutNode: G = nodes, u() = parent; NodeChain: d = tail, e = head
val LayoutNode.G: NodeChain get() = this.nodes
fun LayoutNode.u(): LayoutNode? = parent
val NodeChain.d: Modifier.Node get() = tail
val NodeChain.e: Modifier.Node get() = head

// FocusInvalidationManager (served: built on its focus owner): c = the active focus target's fetcher, d = the
// focus target nodes to invalidate, e = the focus event nodes, b = invalidateOwnerFocusState, f = isInvalidationScheduled
private fun FocusInvalidationManager.field(name: String) =
    FocusInvalidationManager::class.java.getDeclaredField(name).apply { isAccessible = true }
val FocusInvalidationManager.c: () -> FocusTargetNode?
    get() = { (field("focusOwner").get(this) as FocusOwner).activeFocusTargetNode }
@Suppress("UNCHECKED_CAST")
val FocusInvalidationManager.d: MutableScatterSet<Any?> get() = field("focusTargetNodes").get(this) as MutableScatterSet<Any?>
@Suppress("UNCHECKED_CAST")
val FocusInvalidationManager.e: MutableScatterSet<Any?> get() = field("focusEventNodes").get(this) as MutableScatterSet<Any?>
val FocusInvalidationManager.b: () -> Unit
    get() = { FocusInvalidationManager::class.java.getDeclaredMethod("invalidateOwnerFocusState").apply { isAccessible = true }.invoke(this) }
var FocusInvalidationManager.f: Boolean
    get() = field("isInvalidationScheduled").getBoolean(this)
    set(value) = field("isInvalidationScheduled").setBoolean(this, value)

// FocusOwnerImpl: l = activeFocusTargetNode, f = rootFocusNode, c = clear the owner's (the view's) focus
val FocusOwnerImpl.l: FocusTargetNode? get() = activeFocusTargetNode
val FocusOwnerImpl.f: FocusTargetNode get() = rootFocusNode
val FocusOwnerImpl.c: () -> Unit get() = { clearOwnerFocus() }

// OnBackPressedDispatcher.e() = updateEnabledCallbacks: the served dispatcher (1.13) keeps its enabled state itself
// whenever a callback's isEnabled changes, so there is nothing left to recompute.
fun OnBackPressedDispatcher.e() = Unit

// AndroidComposeView.A() = the focus rect of an embedded (interop) view
fun AndroidComposeView.A(): Rect? = getEmbeddedViewFocusRect()

// The Crashlytics workers' companion as the thread checks' receiver (j9.e_2.d)
val Dispatchers.Companion.d: Dispatchers.Companion get() = this
