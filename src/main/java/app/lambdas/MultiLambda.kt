/*
 * Implements one two-argument function object whose behaviour is picked by the integer kind, with
 * the captured values first and second cast to whatever that kind needs. Most kinds receive a
 * Composer and a flags number and either skip their group or emit UI: nested content, layout
 * nodes, popups, lazy items, navigation destinations and indicators. The other kinds measure a
 * lazy grid or subcomposed layout, track drag velocity, track semantics nodes, enrich events
 * before a batch write, attach a JSON view to a view mapper, or build a new environment state.
 * Kind 20 creates a kind 19 instance to wrap its content, so those two kinds must stay in step. No
 * cast is checked at construction, so a kind paired with the wrong captured values fails only when
 * invoked, with ClassCastException.
 */
package app.lambdas

import android.view.View
import androidx.compose.ui.window.PopupLayout
import app.animation.AnimatedScope
import app.changes.RemoveCurrentGroup
import app.checks.Preconditions
import app.composable.ComposableBlock
import app.context.SdkContext
import app.effects.DisposeBlock
import app.environment.EnvironmentBuilder
import app.foundation.Arrangements
import app.foundation.BoxScopeImpl
import app.foundation.Boxes
import app.foundation.ConstraintsScope
import app.foundation.HorizontalArrangement
import app.foundation.Insets
import app.foundation.InsetsHolder
import app.foundation.InsetsHolders
import app.foundation.InsetsModifierFactory
import app.foundation.PaddingSpec
import app.foundation.RowScopeImpl
import app.foundation.Rows
import app.foundation.SideInsets
import app.foundation.UnionInsets
import app.functional.ScopedContent
import app.geometry.OffsetBox
import app.gestures.DragDelta
import app.gestures.DragNode
import app.graphics.DrawCanvas
import app.graphics.ShapeSpec
import app.grid.FixedCells
import app.grid.GridSlots
import app.heapsupport.AppInfoSource
import app.heapsupport.Ids
import app.heapsupport.Timestamps
import app.helpers.KeyHashes
import app.input.PointerChange
import app.insets.NoInsets
import app.json.JsonMap
import app.layers.GraphicsLayerRef
import app.layout.ActiveState
import app.layout.MeasureOutcome
import app.layout.MeasureRule
import app.layout.SubcomposeScope
import app.lazy.ItemContent
import app.lazy.ItemHolder
import app.lazy.ItemList
import app.lazy.LazyItemScope
import app.lazy.LazyItems
import app.lazy.LazyScopeImpl
import com.datadog.android.api.InternalLogger.Level
import com.datadog.android.api.InternalLogger.Target
import app.logs.LogMessages
import app.logs.LogsWriter
import app.material.ContentScope
import app.material.Interactions
import app.material.StringResources
import app.modifier.Alignments
import app.modifier.ModifierRoot
import app.modifier.Modifiers
import app.modifier.UiModifier
import app.navcompose.ComposableScreen
import app.navcompose.DialogScreen
import app.navhelpers.SaveableProviders
import androidx.navigation.NavBackStackEntry
import app.node.DrawLambda
import app.node.LayerCoordinator
import app.node.NodeSetters
import app.node.Owners
import app.platform.Inspectors
import app.platform.ViewRegistry
import app.popup.PopupMeasure
import app.popup.PopupPositionBlock
import app.popup.PopupSemantics
import app.replay.ReplayMessages
import app.replay.ReplayWriter
import app.rum.RumMessages
import app.rum.RumWriter
import app.runtime.Composers
import app.runtime.ObservedValue
import app.runtime.RuntimeHelpers
import app.runtime.StateValue
import androidx.compose.runtime.Composer
import app.runtime.Updaters
import app.saveable.SaveableHolder
import app.semantics.SemanticsLambda
import app.semantics.SemanticsModifiers
import app.semantics.SemanticsNodeInfo
import app.norlavo.JsonView
import app.norlavo.ViewMapper
import app.storage.BatchWriter
import com.datadog.android.api.storage.EventType
import app.tokens.ColorKeys
import app.tracker.VelocityState
import app.tracking.NodeTracker
import app.ui2.AlphaModifiers
import app.ui2.LensSelectorScreen
import app.ui2.LoggerHelper
import app.unit.Direction
import app.unit.PackedConstraints
import app.unit.PixelDensity
import app.velocity.VelocityTracking
import com.google.protobuf.Timestamp
import io.heap.core.common.proto.CommonProtos
import io.heap.core.common.proto.EnvironmentStateProtos
import java.util.Date
import kotlin.jvm.internal.Lambda

/**
 * Two-argument lambda shared by several call sites; [kind] selects the behaviour,
 * [first] and [second] hold the captured values.
 */
class MultiLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Secondary constructor that takes its arguments in the order second, first, kind and forwards
     * them to the primary constructor; first is typed as a Function2 here, which suits only the
     * kinds that invoke first as a two-argument function, such as 0, 8, 23 and 25.
     */
    constructor(second: Any?, first: Function2<*, *, *>?, kind: Int) : this(kind, first, second)

    /**
     * Dispatches on kind; for each kind the meaning of p1 and p2 is fixed by the casts in its
     * branch, and every branch except 21, 23 and 20 returns Unit, while those three return the
     * measured or arranged result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Values shared by several branches: eventType is passed to each batch write in kinds 10,
        // 11 and 13, the two targets are the audience of every error log there, empty is the
        // sentinel a fresh remembered slot holds, and base starts each modifier chain.
        val eventType = EventType.DEFAULT
        val maintainer = Target.MAINTAINER
        val telemetry = Target.TELEMETRY
        val empty = Composers.empty
        val base = ModifierRoot.base
        // Any kind without its own branch, including negative values and values above 27, falls
        // through to the else branch and is treated as a view-to-JSON mapping.
        return when (kind) {
            27 -> buildEnvironmentState(p1, p2)
            26 -> {
                // Draws into a layer: p1 is the canvas, p2 the graphics layer, first the
                // coordinator and second the draw lambda run under observation.
                val canvas = p1 as DrawCanvas
                val layer = p2 as GraphicsLayerRef
                val coordinator = first as LayerCoordinator
                // Drawing happens only while the coordinator's layout node is attached; canvas and
                // layer are stored first so the observed draw block can read them.
                if (coordinator.layoutNode.isAttached()) {
                    coordinator.canvas = canvas
                    coordinator.layer = layer
                    // Running the draw block through the owner's snapshot observer records the
                    // state it reads, keyed by this coordinator, so later changes to that state
                    // can be traced back to this draw.
                    Owners.require(coordinator.layoutNode).snapshotObserver
                        .observeReads(coordinator, LayerCoordinator.drawBlock, second as DrawLambda)
                    coordinator.drawBlocked = false
                } else {
                    // A detached node draws nothing; the flag records that this draw was blocked
                    // instead.
                    coordinator.drawBlocked = true
                }
                Unit
            }
            25 -> toggleVisibility(p1, p2)
            24 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                // The low two bits of flags steer skipping: with flags 2 the composer may skip,
                // while 0, 1 or 3 force execution; bit 0 is passed along on its own.
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    (first as ComposableBlock).invoke(second as LazyItemScope, composer, 0)
                } else {
                    // Skipping jumps past the whole group, so no content runs and the nodes
                    // already in the slot table stay as they were.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            23 -> {
                val scope = p1 as SubcomposeScope
                val constraints = (p2 as PackedConstraints).value
                // The subcompose scope is wrapped together with the item content so the measure
                // function in first sees both; the raw constraints are boxed again before the
                // call.
                val lazyScope = LazyScopeImpl(second as ItemContent, scope)
                val boxedConstraints = PackedConstraints(constraints)
                (first as Function2<Any?, Any?, Any?>).invoke(lazyScope, boxedConstraints) as MeasureOutcome
            }
            22 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // Renders one lazy item: first holds the content and its item provider, second
                    // holds the item's last known index and its key.
                    val currentState = first as ItemContent
                    val pagerState = currentState.itemsProvider.invoke() as ItemList
                    val currentPageState = second as ItemHolder
                    var pageIndex = currentPageState.index
                    val itemCount = pagerState.itemCount()
                    val page = currentPageState.key
                    // The stored index is trusted only if it is inside the current count and still
                    // maps to the same key; otherwise the key is looked up. Example: index 5 with
                    // 3 items triggers indexOf, and a match at 1 rewrites the stored index to 1.
                    if (pageIndex >= itemCount || pagerState.keyAt(pageIndex) != page) {
                        pageIndex = pagerState.indexOf(page)
                        if (pageIndex != -1) {
                            currentPageState.index = pageIndex
                        }
                    }
                    // An index of -1 means the key is no longer in the list, so an empty group is
                    // emitted instead of content; the two group keys differ so the composer never
                    // mixes the two shapes.
                    if (pageIndex != -1) {
                        composer.startReplaceGroup(-660404355)
                        LazyItems.content(pagerState, currentState.stateHolder, pageIndex, currentPageState.key, composer, 0)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-660169871)
                        composer.endGroup(false)
                    }
                    // The dispose block is remembered again whenever the holder instance changes
                    // or the slot is still empty, and the disposable effect is keyed on the item
                    // key, so a new key restarts the effect.
                    val changed = composer.changedInstance(currentPageState)
                    var rememberedValue = composer.rememberedValue()
                    if (changed || rememberedValue == empty) {
                        rememberedValue = DisposeBlock(29, currentPageState)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    Updaters.disposableEffect(page, rememberedValue as Function1<Any?, Any?>, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                val measureScope = p1 as PixelDensity
                val constraints = (p2 as PackedConstraints).value
                // Every column width derives from maxWidth, so an unbounded width is rejected
                // before any arithmetic.
                if (PackedConstraints.maxWidth(constraints) == Int.MAX_VALUE) {
                    Preconditions.fail("LazyVerticalGrid's width should be bound by parent.")
                }
                val contentAvailableSize = PackedConstraints.maxWidth(constraints)
                val arrangement = second as HorizontalArrangement
                val spacing = measureScope.roundToPx(arrangement.spacing())
                // The column count must be at least one, since it is used as a divisor below and a
                // zero count would throw ArithmeticException.
                val columnCount = (first as FixedCells).count
                // Spacing between columns is taken out first and the leftover pixels go one each
                // to the leading columns. Example: width 100, spacing 4, 3 columns gives 92, base
                // 30, remainder 2, so sizes 31, 31, 30.
                val rawContentSize = contentAvailableSize - (columnCount - 1) * spacing
                val baseSize = rawContentSize / columnCount
                val remainder = rawContentSize % columnCount
                val columnSizes = ArrayList<Int>(columnCount)
                for (i in 0 until columnCount) {
                    columnSizes.add((if (i < remainder) 1 else 0) + baseSize)
                }
                val result = columnSizes.toIntArray()
                val positions = IntArray(result.size)
                // The arrangement fills positions with each column's start offset, always laid out
                // left to right here whatever the layout direction.
                arrangement.arrange(measureScope, contentAvailableSize, result, Direction.Ltr, positions)
                GridSlots(result, positions)
            }
            20 -> {
                val scope = p1 as SubcomposeScope
                val constraints = (p2 as PackedConstraints).value
                val constraintsScope = ConstraintsScope(scope, constraints)
                // The caller's content is wrapped in a kind 19 instance with the constraints scope
                // as its second value, so the content can read the incoming constraints during
                // subcomposition.
                val content = MultiLambda(19, second as ComposableBlock, constraintsScope)
                // Subcomposition uses Unit as its slot key, so each measure pass reuses the same
                // slot; the resulting measurables and the raw constraints then go to the measure
                // rule in first.
                val measurables = scope.subcompose(Unit, ComposableBlock(-1945019079, content, true))
                (first as MeasureRule).measure(scope, measurables, constraints)
            }
            19 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    (first as ComposableBlock).invoke(second as ConstraintsScope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                val change = p1 as PointerChange
                // Each pointer change is fed to the velocity tracker before the drag delta is
                // offered; if the node has no channel, nothing is sent and the change still counts
                // toward velocity.
                val position = (p2 as OffsetBox).packed
                VelocityTracking.add(first as VelocityState, change)
                (second as DragNode).channel?.trySend(DragDelta(position))
                Unit
            }
            17 -> {
                val composer = p1 as Composer
                // Here skipping needs both flags whose low two bits equal 2 and a composer that
                // allows skipping; any other pair of values runs the content.
                if (((p2 as Number).toInt() and 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // The back-stack entry's destination must be a composable screen; its content
                    // receives the animated scope, the entry and the composer.
                    val entry = first as NavBackStackEntry
                    val screen = entry.destination as ComposableScreen
                    screen.content.invoke(second as AnimatedScope, entry, composer, 0)
                }
                Unit
            }
            16 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val content = second as ComposableBlock
                    // The saveable holder in first provides saved state around the content in
                    // second.
                    SaveableProviders.provide(first as SaveableHolder, content, composer, 0)
                }
                Unit
            }
            15 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    (first as DialogScreen).content.invoke(second as NavBackStackEntry, composer, 0)
                }
                Unit
            }
            14 -> {
                // p1 is the node's index and p2 its semantics info; nodes whose key the registry
                // ignores are dropped without tracking or signalling.
                val index = (p1 as Number).toInt()
                val node = p2 as SemanticsNodeInfo
                if (!(first as ViewRegistry).ignored.contains(node.key)) {
                    val tracker = second as NodeTracker
                    // After tracking, a Unit is offered on the tracker's events channel so a
                    // listener learns that new data arrived; if the channel cannot accept it,
                    // trySend just reports a failure.
                    tracker.track(index, node)
                    tracker.events.trySend(Unit)
                }
                Unit
            }
            13 -> {
                val context = p1 as SdkContext
                val writer = p2 as BatchWriter
                val viewWriter = first as RumWriter

                // Events are only enriched and written when the resolved context exists and its
                // session state is exactly "TRACKED"; otherwise the event is dropped silently.
                val appId = viewWriter.rumResolver.resolve(context)

                if (appId != null && appId.sessionState == "TRACKED") {
                    // The enabled flag defaults to false when the "session-replay" feature map is
                    // absent or its value is not a Boolean.
                    val norlaVoFeature = (context.features as Map<*, *>)["session-replay"] as Map<*, *>?
                    val norlaVoEnabled = (norlaVoFeature?.get(
                        "session_replay_is_enabled") as? Boolean) ?: false
                    val model = second as JsonMap
                    val level = Level.ERROR
                    val sdkCore = viewWriter.core

                    try {
                        val viewProperty = model.member("view")
                        val viewId = viewProperty?.asMap()?.member("id")?.asString()
                        // The view id is read from the event's "view" member; a missing member or
                        // id yields 0L instead of a time lookup.
                        val dataModel = viewId?.let { viewWriter.viewTracker.timeFor(context, it) } ?: 0L

                        // Enrichment failures of the four caught kinds are logged as errors, but
                        // the event is still written afterwards, unenriched or partly enriched.
                        viewWriter.enricher.enrich(model, appId, dataModel, norlaVoEnabled)
                    } catch (e: ClassCastException) {
                        LoggerHelper.log(sdkCore.logger(), level, listOf(maintainer, telemetry), RumMessages.viewCastError, e, 48)
                    } catch (e: NumberFormatException) {
                        LoggerHelper.log(sdkCore.logger(), level, listOf(maintainer, telemetry), RumMessages.viewNumberError, e, 48)
                    } catch (e: IllegalStateException) {
                        LoggerHelper.log(sdkCore.logger(), level, listOf(maintainer, telemetry), RumMessages.viewStateError, e, 48)
                    } catch (e: UnsupportedOperationException) {
                        LoggerHelper.log(sdkCore.logger(), level, listOf(maintainer, telemetry), RumMessages.viewUnsupportedError, e, 48)
                    }

                    viewWriter.writer.write(writer, model, eventType)
                }
                Unit
            }
            12 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val semantics = SemanticsModifiers.semantics(base, false, PopupSemantics.block)
                    val layout = first as PopupLayout
                    val changed = composer.changedInstance(layout)
                    var rememberedValue = composer.rememberedValue()
                    if (changed || rememberedValue == empty) {
                        // The position block is remembered again whenever the popup layout
                        // instance changes or the slot is still empty.
                        rememberedValue = PopupPositionBlock(layout, 1)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    // Alpha is 0 until the layout can calculate its position, so the popup is laid
                    // out but invisible, then becomes fully opaque.
                    val faded = AlphaModifiers.alpha(
                        androidx.compose.ui.layout.a_2.e(semantics, rememberedValue as Function1<Any?, Unit>),
                        if (layout.canCalculatePosition) 1.0f else 0.0f
                    )
                    // The popup content is read from the observed value at each recomposition, so
                    // replacing that value swaps the content.
                    val buildContentBlock = (second as ObservedValue).value as Function2<Any?, Any?, Any?>
                    val measurePolicy = PopupMeasure.instance
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val baseContent = Modifiers.materialize(composer, faded)
                    val factory = NodeSetters.create
                    // Emits one layout node: start it, then create a node when inserting or reuse
                    // the existing one, then set measure policy, locals, key hash and modifier,
                    // then run the children, and finally close the node group with endGroup(true).
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    Updaters.set(composer, locals, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The compound key hash is written when the node is new or the remembered hash
                    // differs from the current one; otherwise the write is skipped.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updaters.set(composer, baseContent, NodeSetters.setModifier)
                    // Children run after every property is set, so they are emitted inside this
                    // node.
                    buildContentBlock.invoke(composer, 0)
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val context = p1 as SdkContext
                val writer = p2 as BatchWriter
                val viewWriter = first as ReplayWriter

                val appId = viewWriter.rumResolver.resolve(context)
                // Unlike kind 13, the enabled flag is a precondition here: nothing is written
                // unless it is true and the session state is "TRACKED".
                val norlaVoFeature = (context.features as Map<*, *>)["session-replay"] as Map<*, *>?
                val norlaVoEnabled = (norlaVoFeature?.get(
                    "session_replay_is_enabled") as? Boolean) ?: false

                if (appId != null && appId.sessionState == "TRACKED" && norlaVoEnabled) {
                    val model = second as JsonMap
                    val level = Level.ERROR
                    val sdkCore = viewWriter.core

                    // Enrichment yields the record to write; any of the four caught exceptions is
                    // logged and turns the result into null.
                    val norlaVoId = try {
                        viewWriter.enricher.enrich(model, appId, context)
                    } catch (e: ClassCastException) {
                        LoggerHelper.log(sdkCore.logger(), level, listOf(maintainer, telemetry), ReplayMessages.castError, e, 48)
                        null
                    } catch (e: NumberFormatException) {
                        LoggerHelper.log(sdkCore.logger(), level, listOf(maintainer, telemetry), ReplayMessages.numberError, e, 48)
                        null
                    } catch (e: IllegalStateException) {
                        LoggerHelper.log(sdkCore.logger(), level, listOf(maintainer, telemetry), ReplayMessages.stateError, e, 48)
                        null
                    } catch (e: UnsupportedOperationException) {
                        LoggerHelper.log(sdkCore.logger(), level, listOf(maintainer, telemetry), ReplayMessages.unsupportedError, e, 48)
                        null
                    }
                    // A null result means enrichment failed, so nothing is written for this event.
                    if (norlaVoId != null)
                        viewWriter.writer.write(writer, norlaVoId, eventType)
                }
                Unit
            }
            10 -> {
                val context = p1 as SdkContext
                val writer = p2 as BatchWriter
                val viewWriter = first as LogsWriter

                val appId = viewWriter.rumResolver.resolve(context)

                // second is a pair whose first element is the log event map; only that element is
                // read and changed.
                val model = (second as Pair<*, *>).first as JsonMap
                val sdkCore = viewWriter.core
                val level = Level.ERROR

                // Every log gets version and environment tags built from the context, with no
                // check on either value.
                val ddtags = "version:${context.version},env:${context.env}"

                val existingTagsValue: String? = try {
                    model.member("ddtags")?.asString()
                } catch (e: ClassCastException) {
                    LoggerHelper.log(sdkCore.logger(), level, listOf(maintainer, telemetry), LogMessages.tagsCastError, e, 48)
                    null
                } catch (e: IllegalStateException) {
                    LoggerHelper.log(sdkCore.logger(), level, listOf(maintainer, telemetry), LogMessages.tagsStateError, e, 48)
                    null
                } catch (e: UnsupportedOperationException) {
                    LoggerHelper.log(sdkCore.logger(), level, listOf(maintainer, telemetry), LogMessages.tagsUnsupportedError, e, 48)
                    null
                }

                // Existing tags are kept after the context tags. Example: version 1.2, env prod
                // and existing "team:a" give "version:1.2,env:prod,team:a"; a null, empty or
                // unreadable value gives just the context tags.
                if (existingTagsValue.isNullOrEmpty()) {
                    model.put("ddtags", ddtags)
                } else {
                    model.put("ddtags", "$ddtags,$existingTagsValue")
                }

                try {
                    // A present date is shifted by the context's time offset; for example date
                    // 1000 with offset 50 becomes 1050. A date that cannot be read is logged and
                    // left unchanged.
                    model.member("date")?.let {
                        val timestamp = it.asLong()
                        model.putNumber(timestamp + context.time.offsetMs, "date")
                    }
                } catch (e: ClassCastException) {
                    LoggerHelper.log(sdkCore.logger(), level, listOf(maintainer, telemetry), LogMessages.dateCastError, e, 48)
                } catch (e: IllegalStateException) {
                    LoggerHelper.log(sdkCore.logger(), level, listOf(maintainer, telemetry), LogMessages.dateStateError, e, 48)
                } catch (e: NumberFormatException) {
                    LoggerHelper.log(sdkCore.logger(), level, listOf(maintainer, telemetry), LogMessages.dateNumberError, e, 48)
                } catch (e: UnsupportedOperationException) {
                    LoggerHelper.log(sdkCore.logger(), level, listOf(maintainer, telemetry), LogMessages.dateUnsupportedError, e, 48)
                }

                // Application and session ids are added only when a context resolves, yet the log
                // is always written, with or without them.
                if (appId != null) {
                    model.put("application_id", appId.applicationId)
                    model.put("session_id", appId.sessionId)
                }

                viewWriter.writer.write(writer, model, eventType)

                Unit
            }
            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    (first as ComposableBlock).invoke(second as ContentScope, composer, 6)
                }
                Unit
            }
            8 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // The string in second picks which window insets the content is padded by; the
                    // comparison is exact and case-sensitive.
                    val id = second as String
                    val insets: Insets
                    // Each branch opens and closes its own replace group with a distinct key, so
                    // changing the id replaces the slots rather than reusing ones of a different
                    // shape.
                    if (id == "NavigationBar") {
                        composer.startReplaceGroup(913590455)
                        val barInsets = BarInsets.insets(composer)
                        insets = SideInsets(barInsets, 32)
                        composer.endGroup(false)
                    } else if (id == "NavigationRail") {
                        composer.startReplaceGroup(913595734)
                        val insetsCache = InsetsHolder.cache
                        val holder = InsetsHolders.current(composer)
                        val holder2 = InsetsHolders.current(composer)
                        val union = UnionInsets(holder.barInsets, holder2.cutoutInsets)
                        val sided = SideInsets(union, 0x30 or 9)
                        val railInsets = SideInsets(sided, 9)
                        composer.endGroup(false)
                        insets = railInsets
                    } else if (id == "NavigationDrawer") {
                        composer.startReplaceGroup(913600790)
                        val drawerInsets = DrawerInsets.insets(composer)
                        val sided = SideInsets(drawerInsets, 9)
                        composer.endGroup(false)
                        insets = sided
                    } else {
                        composer.startReplaceGroup(913602887)
                        composer.endGroup(false)
                        // Any id other than the three names gets the empty insets value, so no
                        // padding is applied.
                        insets = NoInsets.value
                    }
                    val layoutPadding = androidx.compose.foundation.layout.d_2.a
                    // The chosen insets feed a composed modifier, resolved per composition when
                    // the modifier chain is materialized below.
                    val modifier = Modifiers.composed(base, Inspectors.none, InsetsModifierFactory(insets, 0))
                    val measurePolicy = Boxes.measurePolicy(Alignments.topStart, false)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val materialized = Modifiers.materialize(composer, modifier)
                    val factory = NodeSetters.create
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    Updaters.set(composer, locals, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updaters.set(composer, materialized, NodeSetters.setModifier)
                    (first as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    composer.endGroup(true)
                }
                Unit
            }
            7 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // second may not be null here; a null scope throws NullPointerException from
                    // the non-null assertion.
                    val scope = (second as ItemScope?)!!
                    (first as ScopedContent).invoke(scope, composer, 0)
                }
                Unit
            }
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // The text of the item style in first is provided around the content in
                    // second.
                    StyleProviders.provide((first as ItemStyle).text, second as ComposableBlock, composer, 0)
                }
                Unit
            }
            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Wraps the popup content in a box whose semantics come from a fixed block,
                    // then runs the content with the popup scope in second.
                    val semantics = SemanticsModifiers.semantics(base, false, EmptySemantics.block)
                    val measurePolicy = Boxes.measurePolicy(Alignments.topStart, false)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val materialized = Modifiers.materialize(composer, semantics)
                    val factory = NodeSetters.create
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    Updaters.set(composer, locals, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updaters.set(composer, materialized, NodeSetters.setModifier)
                    (first as ComposableBlock).invoke(second as PopupContentScope, composer, 6)
                    composer.endGroup(true)
                }
                Unit
            }
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Builds a box clipped to the shape in first and tagged "indicatorRipple",
                    // whose indication reacts to the interactions in second.
                    val indicatorRipple = LensSelectorScreen.clip(
                        androidx.compose.ui.layout.a_2.c(base, "indicatorRipple"),
                        first as ShapeSpec
                    )
                    val ripple = Ripples.create(0.0f, 7)
                    Boxes.box(
                        androidx.compose.foundation.d_2.a(
                            indicatorRipple,
                            second as Interactions,
                            ripple
                        ),
                        composer,
                        0
                    )
                }
                Unit
            }
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val indicator = androidx.compose.ui.layout.a_2.c(base, "indicator")
                    // The layer block is remembered again when the state value changes by equality
                    // or the slot is still empty.
                    val state = first as StateValue
                    val changed = composer.changed(state)
                    var rememberedValue = composer.rememberedValue()
                    if (changed || rememberedValue == empty) {
                        rememberedValue = IndicatorLayerBlock(state, 0)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    // The indicator box uses the layer block, the shape of second and a colour
                    // read from the theme tokens at composition time.
                    Boxes.box(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.ui.graphics.a_2.a(indicator, rememberedValue as Function1<Any?, Unit>),
                            (second as IndicatorSpec).shape,
                            ColorTokens.value(ColorKeys.indicator, composer)
                        ),
                        composer,
                        0
                    )
                }
                Unit
            }
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // The row takes minimum width and height and then the padding from first
                    // before measuring its children.
                    val modifier3 = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.a(
                            base,
                            Sizes.minWidth,
                            Sizes.minHeight
                        ),
                        first as PaddingSpec
                    )
                    val measurePolicy = Rows.measurePolicy(
                        Arrangements.horizontal,
                        Alignments.centerVertically,
                        composer,
                        54
                    )
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val materialized = Modifiers.materialize(composer, modifier3)
                    val factory = NodeSetters.create
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    Updaters.set(composer, locals, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updaters.set(composer, materialized, NodeSetters.setModifier)
                    (second as ComposableBlock).invoke(RowScopeImpl.instance, composer, 6)
                    composer.endGroup(true)
                }
                Unit
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // The label comes from a string resource read at composition, so it can follow
                    // configuration changes.
                    val label = StringResources.string(2131886575, composer)
                    val start = Paddings.start
                    val end = Paddings.end
                    val padded = androidx.compose.foundation.layout.c_2.m(first as UiModifier, start, 0.0f, end, 10)
                    // The semantics lambda is remembered again whenever the label string changes,
                    // keeping the node's accessibility label in step with it.
                    val changed = composer.changed(label)
                    var rememberedValue = composer.rememberedValue()
                    if (changed || rememberedValue == empty) {
                        rememberedValue = SemanticsLambda(label, 1)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val labelled = padded.then(
                        SemanticsModifiers.semantics(base, false, rememberedValue as Function1<Any?, Unit>)
                    )
                    val measurePolicy = Boxes.measurePolicy(Alignments.topStart, true)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val materialized = Modifiers.materialize(composer, labelled)
                    val factory = NodeSetters.create
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    Updaters.set(composer, locals, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updaters.set(composer, materialized, NodeSetters.setModifier)
                    (second as ComposableBlock).invoke(composer, 0)
                    composer.endGroup(true)
                }
                Unit
            }
            0 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val padded = androidx.compose.foundation.layout.a_2.l(base, Paddings.content)
                    // The padded box aligns differently depending only on whether first is null,
                    // so the same content can sit in two places.
                    val alignment = if ((first as Function2<*, *, *>?) == null) {
                        Alignments.alignEmpty
                    } else {
                        Alignments.alignFilled
                    }
                    val aligned = BoxScopeImpl.instance.align(padded, alignment)
                    val measurePolicy = Boxes.measurePolicy(Alignments.topStart, false)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val materialized = Modifiers.materialize(composer, aligned)
                    val factory = NodeSetters.create
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    Updaters.set(composer, locals, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updaters.set(composer, materialized, NodeSetters.setModifier)
                    (second as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    composer.endGroup(true)
                }
                Unit
            }
            else -> {
                // Maps a view to its JSON form: the mapper in second takes the JSON view only when
                // p1 equals the view held in first, so events from other views are ignored.
                val view = p1 as View
                val jsonView = p2 as JsonView
                if (view == first as View?) {
                    (second as ViewMapper).jsonView = jsonView
                }
                Unit
            }
        }
    }

    /**
     * Renders or removes content by the active state in second: when active, first runs as
     * content; when inactive, an existing group is skipped or its content dropped.
     */
    private fun toggleVisibility(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val flags = (p2 as Number).toInt()
        if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
            val vis = (second as ActiveState).active.value as Boolean
            // The active group is opened with the current value and changedBoolean compares it
            // with the value stored last time, which chooses between skipping and removing below.
            composer.startActiveGroup(vis)
            val visChanged = composer.changedBoolean(vis)
            if (vis) {
                (first as Function2<Any?, Any?, Any?>).invoke(composer, 0)
            } else {
                // Deactivation must come before any node is emitted in this group; pending nodes
                // make the call fail.
                if (composer.pendingNodes != 0) {
                    RuntimeHelpers.fail("No nodes can be emitted before calling dactivateToEndGroup")
                }
                // While inserting there is nothing old to remove, so the inactive path does
                // nothing more.
                if (!composer.inserting) {
                    // Inactive and unchanged means the content was already removed, so the group
                    // is skipped as it is.
                    if (!visChanged) {
                        composer.skipGroup()
                    } else {
                        // Drop the remaining content of the current group.
                        val reader = composer.reader
                        // Turning inactive records a removal of the current group, drops
                        // invalidations between its start and end so none of them recompose
                        // removed content, and moves the reader past what remains.
                        val groupStart = reader.currentGroup
                        val groupEnd = reader.currentEnd
                        val changeWriter = composer.changeWriter
                        changeWriter.flushPending(false)
                        val changes = changeWriter.changes
                        changes.ops.push(RemoveCurrentGroup.instance)
                        RuntimeHelpers.removeInvalidations(composer.invalidations, groupStart, groupEnd)
                        composer.reader.skipRemaining()
                    }
                }
            }
            // Leaving the group that reuse started from ends reuse mode, resetting its marker to
            // -1.
            if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                composer.reusingGroup = -1
                composer.reusing = false
            }
            composer.endGroup(false)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Starts a new session and pageview at the time given by the Date in first and stores them in
     * the environment builder in p1, with app info from second.
     */
    private fun buildEnvironmentState(p1: Any?, p2: Any?): Any {
        val environmentBuilder = p1 as EnvironmentBuilder
        val lastPageviewInfoBuilder = p2 as io.heap.core.common.proto.a_2

        val pageviewInfoBuilder = CommonProtos.PageviewInfo.i()
        // The pageview and session each get their own id from a separate newId call, while both
        // times come from the same Date.
        val pageviewId = Ids.newId()

        pageviewInfoBuilder.d()
        CommonProtos.PageviewInfo.a(pageviewInfoBuilder.b as CommonProtos.PageviewInfo, pageviewId)

        val pageviewInfoTime = Timestamp.c()
        val date = first as Date
        val pageviewInfoTime2 = Timestamps.of(pageviewInfoTime, date)

        pageviewInfoBuilder.d()
        CommonProtos.PageviewInfo.b(pageviewInfoBuilder.b as CommonProtos.PageviewInfo, pageviewInfoTime2)

        val newPageviewInfo = pageviewInfoBuilder.b() as CommonProtos.PageviewInfo

        val sessionBuilder = CommonProtos.SessionInfo.e()
        val sessionId = Ids.newId()

        sessionBuilder.d()
        CommonProtos.SessionInfo.a(sessionBuilder.b as CommonProtos.SessionInfo, sessionId)

        val sessionInfoTime = Timestamp.c()
        val sessionInfoTime2 = Timestamps.of(sessionInfoTime, date)

        sessionBuilder.d()
        CommonProtos.SessionInfo.b(sessionBuilder.b as CommonProtos.SessionInfo, sessionInfoTime2)

        val newSession = sessionBuilder.b() as CommonProtos.SessionInfo

        environmentBuilder.d()
        EnvironmentStateProtos.EnvironmentState.b(environmentBuilder.b as EnvironmentStateProtos.EnvironmentState, newSession)

        // The app info is read from second at call time, so it reflects whatever that source
        // returns now.
        val newEnvironmentInfo = (second as AppInfoSource).current()

        environmentBuilder.d()
        EnvironmentStateProtos.EnvironmentState.d(environmentBuilder.b as EnvironmentStateProtos.EnvironmentState, newEnvironmentInfo)

        environmentBuilder.d()
        EnvironmentStateProtos.EnvironmentState.e(environmentBuilder.b as EnvironmentStateProtos.EnvironmentState, newPageviewInfo)

        // The new pageview is also handed to the builder in p2, so both builders receive the same
        // pageview object.
        lastPageviewInfoBuilder.e(newPageviewInfo)
        return Unit
    }
}
