// Members that app.support.SwitchLambda calls under short names on served classes: MutableScatterSet (b = elements,
// a = metadata, e() = clear), Compose UI's PopupLayout (i() = its parent layout coordinates, private, by reflection;
// getPopupContentSize_bOM6tXw = popupContentSize), LayoutCoordinates.K() = isAttached, okio's ResourceFileSystem
// (c = classLoader, d = systemFileSystem, private, by reflection), CacheDrawModifierNodeImpl (named by its base
// Modifier.Node; q = its cached scoped graphics context, private) and that context (b = its graphics context,
// c() = releaseGraphicsLayers), Datadog's FileMover (a = internalLogger, a(file) = delete).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.support

import android.content.Context
import androidx.collection.MutableScatterMap
import androidx.compose.animation.SharedElement
import androidx.compose.animation.SharedTransitionScopeImpl
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.durationScale
import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.CombinedClickableNode
import androidx.compose.foundation.AndroidEdgeEffectOverscrollFactory
import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Density
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.OverscrollFactory
import androidx.compose.foundation.ScrollableAreaNode
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusTargetModifierNode
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.requireOwner
import androidx.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.savedStateHandlesVM
import androidx.navigation.NavHostController
import app.tasks2.DelayedFileRunnable
import com.datadog.android.core.internal.persistence.file.advanced.MoveDataMigrationOperation
import com.datadog.android.internal.system.BuildSdkVersionProvider
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlin.coroutines.CoroutineContext
import androidx.collection.MutableScatterSet
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.PopupLayout
import com.datadog.android.api.InternalLogger
import com.datadog.android.core.internal.persistence.file.FileMover
import okio.FileSystem
import okio.internal.ResourceFileSystem
import java.io.File

val MutableScatterSet<Any?>.b: Array<Any?> get() = elements
val MutableScatterSet<Any?>.a: LongArray get() = metadata
fun MutableScatterSet<Any?>.e() = clear()

fun PopupLayout.i(): LayoutCoordinates? =
    PopupLayout::class.java.getDeclaredMethod("getParentLayoutCoordinates").apply { isAccessible = true }.invoke(this) as LayoutCoordinates?
fun PopupLayout.getPopupContentSize_bOM6tXw(): IntSize? = popupContentSize
fun LayoutCoordinates.K(): Boolean = isAttached

private fun ResourceFileSystem.field(name: String) = ResourceFileSystem::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)
val ResourceFileSystem.c: ClassLoader get() = field("classLoader") as ClassLoader
val ResourceFileSystem.d: FileSystem get() = field("systemFileSystem") as FileSystem

private fun Modifier.Node.cacheField() = javaClass.getDeclaredField("cachedGraphicsContext").apply { isAccessible = true }
var Modifier.Node.q: GraphicsContext?
    get() = cacheField().get(this) as GraphicsContext?
    set(value) = cacheField().set(this, value)
private fun GraphicsContext.method(name: String, vararg types: Class<*>) = javaClass.getDeclaredMethod(name, *types).apply { isAccessible = true }
var GraphicsContext.b: GraphicsContext?
    get() = method("getGraphicsContext").invoke(this) as GraphicsContext?
    set(value) { method("setGraphicsContext", GraphicsContext::class.java).invoke(this, value) }
fun GraphicsContext.c() { method("releaseGraphicsLayers").invoke(this) }

val FileMover.a: InternalLogger get() = internalLogger
fun FileMover.a(target: File): Boolean = delete(target)

// Datadog's MoveDataMigrationOperation (Y5.f_2): a = fromDir, b = toDir, c = fileMover; the tree's
// DelayedFileRunnable (Y5.h_2, the wipe operation): a = its directory, b = its file mover.
val MoveDataMigrationOperation.a: File get() = fromDir!!
val MoveDataMigrationOperation.b: File get() = toDir!!
val MoveDataMigrationOperation.c: FileMover get() = fileMover
val DelayedFileRunnable.a: File get() = file!!
val DelayedFileRunnable.b: FileMover get() = fileMover

// Static holders called under short names: u1.o.h(node) = requireOwner, androidx.lifecycle.Z_2.i(owner) =
// savedStateHandlesVM, d0.s0_2.h(context) = the context's animation duration scale, Z7.p_2.a(context) =
// navigation-compose's createNavController (private, by reflection).
fun u1.o.h(node: DelegatableNode): OwnerView = OwnerView(node.requireOwner())

// The node's Owner (Kotlin-internal, so its members can't be reached through its type here): graphicsContext,
// dragAndDropManager.
class OwnerView(private val owner: Owner) {
    val graphicsContext: GraphicsContext get() = owner.graphicsContext
    val dragAndDropManager: androidx.compose.ui.draganddrop.DragAndDropManager get() = owner.dragAndDropManager
}
fun androidx.lifecycle.Z_2.i(owner: ViewModelStoreOwner): SavedStateHandlesVM = owner.savedStateHandlesVM
fun d0.s0_2.h(context: CoroutineContext): Float = context.durationScale
fun Z7.p_2.a(context: Context): NavHostController =
    Class.forName("androidx.navigation.compose.NavHostControllerKt__NavHostController_androidKt").declaredMethods
        .first { it.name.startsWith("createNavController") }.apply { isAccessible = true }.invoke(null, context) as NavHostController

// FocusTargetNode: O0() = fetchFocusProperties (read inside observeReads when focus is granted)
fun FocusTargetNode.O0(): FocusProperties = fetchFocusProperties()

private fun Any.privateField(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

// SharedElement (c0.a0_2): d() = its observingVisibilityChange block (private), e() = isAnimating.
// SharedTransitionScopeImpl (c0.l0_2): j = its shared elements (a snapshot map there, copied through toMap so the
// reads stay observed) as the scatter map the code scans (c = values, a = metadata).
@Suppress("UNCHECKED_CAST")
fun SharedElement.d() = (privateField(SharedElement::class.java, "observingVisibilityChange").get(this) as () -> Unit)()
fun SharedElement.e(): Boolean = isAnimating()
@Suppress("UNCHECKED_CAST")
val SharedTransitionScopeImpl.j: MutableScatterMap<Any, SharedElement>
    get() = MutableScatterMap<Any, SharedElement>().apply {
        (privateField(SharedTransitionScopeImpl::class.java, "sharedElements").get(this@j) as SnapshotStateMap<Any, SharedElement>)
            .toMap().forEach { (key, element) -> set(key, element) }
    }
val MutableScatterMap<Any, SharedElement>.c: Array<Any?> get() = values
val MutableScatterMap<Any, SharedElement>.a: LongArray get() = metadata

// SeekableTransitionState (d0.g0_2): e = its transition, f = totalDurationNanos (both private); Transition.l = its
// total duration in nanoseconds, as a State.
val SeekableTransitionState<*>.e: Transition<*>? get() = privateField(SeekableTransitionState::class.java, "transition").get(this) as Transition<*>?
var SeekableTransitionState<*>.f: Long
    get() = privateField(SeekableTransitionState::class.java, "totalDurationNanos").getLong(this)
    set(value) = privateField(SeekableTransitionState::class.java, "totalDurationNanos").setLong(this, value)
val Transition<*>.l: State<Long> get() = derivedStateOf { totalDurationNanos }

// Clickable semantics: AbstractClickableNode (e0.k_2) v = onClick; CombinedClickableNode (e0.I_2) I = onLongClick;
// FocusableNode (e0.T_2) v = its focus target (all private).
@Suppress("UNCHECKED_CAST")
val AbstractClickableNode.v: () -> Unit get() = privateField(AbstractClickableNode::class.java, "onClick").get(this) as () -> Unit
@Suppress("UNCHECKED_CAST")
val CombinedClickableNode.I: (() -> Unit)? get() = privateField(CombinedClickableNode::class.java, "onLongClick").get(this) as (() -> Unit)?
val FocusableNode.v: FocusTargetModifierNode get() = privateField(FocusableNode::class.java, "focusTargetNode").get(this) as FocusTargetModifierNode

// The mouse-wheel scroll channel (gf.j): o() = tryReceive (the channel is a Channel, seen by its send side).
@Suppress("UNCHECKED_CAST")
fun SendChannel<Any?>.o(): ChannelResult<Any?> = (this as ReceiveChannel<Any?>).tryReceive()

// Datadog's BuildSdkVersionProvider (e6.e_2 / K7.j): b = version.
val BuildSdkVersionProvider.b: Int get() = version

// ScrollableAreaNode (e0.D0_2): B = its local overscroll factory, C = the effect created from it (both private).
var ScrollableAreaNode.B: OverscrollFactory?
    get() = privateField(ScrollableAreaNode::class.java, "localOverscrollFactory").get(this) as OverscrollFactory?
    set(value) = privateField(ScrollableAreaNode::class.java, "localOverscrollFactory").set(this, value)
var ScrollableAreaNode.C: OverscrollEffect?
    get() = privateField(ScrollableAreaNode::class.java, "localOverscrollFactoryCreatedOverscrollEffect").get(this) as OverscrollEffect?
    set(value) = privateField(ScrollableAreaNode::class.java, "localOverscrollFactoryCreatedOverscrollEffect").set(this, value)

// AndroidEdgeEffectOverscrollFactory (e0.o): a = context, b = density, c = glowColor, d = glowDrawPadding (private).
private fun AndroidEdgeEffectOverscrollFactory.field(name: String): Any? =
    AndroidEdgeEffectOverscrollFactory::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)
val AndroidEdgeEffectOverscrollFactory.a: Context get() = field("context") as Context
val AndroidEdgeEffectOverscrollFactory.b: Density get() = field("density") as Density
val AndroidEdgeEffectOverscrollFactory.c: Long get() = field("glowColor") as Long
val AndroidEdgeEffectOverscrollFactory.d: PaddingValues get() = field("glowDrawPadding") as PaddingValues


// ScrollableNode (gesture.X0_2): n_2 = isAttached.
val ScrollableNode.n_2: Boolean get() = isAttached
