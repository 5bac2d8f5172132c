/*
 * Runs one of many unrelated deferred actions, chosen by an integer kind and applied to a single
 * untyped target that is cast to the type that kind expects. A caller builds the object with a
 * kind and a target and later calls invoke. A wrong pairing fails with a ClassCastException only
 * at invoke time. Some kinds act and return Unit, while others return a computed value such as a
 * message string, a database helper, an input connection or a system service.
 */
package app.ui.state

import android.database.sqlite.SQLiteOpenHelper
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import app.editor.EditorOffset
import app.editor.EditorState
import app.holder.SlotHolder
import app.holder.ViewHost
import app.norlavo.AppLifecycleOwner
import app.ui.screens.ContextJsonParser
import callbacks.CreateResultCallback
import callbacks.GetResultCallback
import com.solraren.android.internal.features.initialize.AutoStart
import concurrency.ConfigFactory
import core.SdkCore
import crash.NdkCrashReporter
import credential.CreateUnsupportedError
import credential.GetUnsupportedError
import element.HeldValue
import R1.Offset
import geometry.PositionSource
import gesture.GestureState
import input.StoredValue
import io.heap.core.api.plugin.contract.Source
import layer.GraphicsScope
import layout.LayoutStateOwner
import layout.SlotEntry
import locals.LocalKey
import locals.NodeTracker
import logging.LogConfig
import logging.LogLevel
import storage.PendingMessage
import node.ChildNode
import node.ComposeUtils
import node.LayerCoordinator
import node.TreeNode
import nodes.NodeElement
import nodes.NodeHolder
import parsing.FormatParser
import parsing.LiteralParser
import runtime.MutableIntState
import scope.ScopeOwner
import sdk.autocapture.SuspendBlockWrapper
import storage.DatabaseRef
import storage.OpenHelper
import storage.SessionComponent
import supply.ValueSupplier
import toggle.ToggleNode
import tracking.VisibilityChange
import tracking.VisibilityListener
import values.ValueHolder
import vector.NodeListView
import vector.NodeSet
import visibility.AppVisibility
import visibility.VisibilityState
import java.io.File
import java.util.Date
import java.util.Locale

/**
 * Deferred actions sharing one class; [kind] selects the action that is
 * applied to [target].
 */
@Suppress("UNCHECKED_CAST")
internal class DispatchLambda(
    private val kind: Int,
    private val target: Any?,
) : Function0<Any?> {

    /**
     * Shortcut for kind 1: invoking it wraps the function in a SuspendBlockWrapper and hands it to
     * ConfigFactory.execute.
     */
    constructor(function: Function1<*, *>) : this(1, function)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val transition: TransitionImpl = target as TransitionImpl
            val index = transition.index
            val counter: MutableIntState = transition.counter
            // Advances only when the counter still equals this transition's index, so it moves at
            // most once per index. With index 2 and counter 2 the counter becomes 3, and a second
            // call leaves it at 3.
            if (index == counter.intValue) {
                counter.intValue = counter.intValue + 1
            }
            Unit
        }
        1 -> {
            val block = target as Function1<*, *>
            ConfigFactory.execute(SuspendBlockWrapper(block, null))
            Unit
        }
        2 -> {
            // Only registers the listener; nothing is sent to it here, and it hears later changes
            // published by kind 3.
            AppVisibility.listeners.add(target as VisibilityListener)
            Unit
        }
        3 -> {
            val newState = target as VisibilityState
            val oldState = AppVisibility.state
            // An equal state returns without doing anything, so repeated reports of the same state
            // notify no one.
            if (newState != oldState) {
                AppVisibility.state = newState
                val dispatchers = AppVisibility.listeners
                val logger = LogConfig.logger
                // The debug line is written only when at least one listener is registered and the
                // configured level is DEBUG or above.
                if (!dispatchers.isEmpty()) {
                    val message = "Publishing change in app visibility state: " + newState
                    if (LogConfig.level.compareTo(LogLevel.DEBUG) >= 0) {
                        logger.log(LogLevel.DEBUG, message, null, null)
                    }
                }
                val iterator = dispatchers.iterator()
                while (iterator.hasNext()) {
                    val dispatcher: VisibilityListener = iterator.next()

                    // Reads back the state stored above; each listener gets its own Date, taken
                    // when that listener is processed.
                    val state: VisibilityState = AppVisibility.state
                    val postDate: Date = Date()
                    val core = dispatcher.core
                    val syncInfos = core.stateHolder.sources.values

                    // Copies the current source values into a new list sized to their count, so
                    // the posted VisibilityChange holds its own list.
                    val sources = ArrayList<Source>(syncInfos.size)

                    for (item in syncInfos) {
                        sources.add(item as Source)
                    }

                    val registered = core.stateHolder.registered
                    val callbacksExecutor = core.sourceCallbacksExecutor
                    // Ordinals 1 and 2 are the two known app states; any other state is only logged.
                    when (state.ordinal) {
                        // Ordinal 1 posts flag 0 and ordinal 2 posts flag 1, both handed to the
                        // core's source callback executor rather than run inline.
                        1 -> callbacksExecutor.execute(
                            VisibilityChange(sources, registered, postDate, 0)
                        )

                        2 -> callbacksExecutor.execute(
                            VisibilityChange(sources, registered, postDate, 1)
                        )

                        else -> {
                            if (LogConfig.level.compareTo(LogLevel.TRACE) >= 0) {
                                logger.log(LogLevel.TRACE, "SDK encountered an unknown app state.", null, null)
                            }
                        }
                    }
                }
            }
            Unit
        }
        // Kinds 4, 5, 6, 8 and 13 just return a value; 8 and 13 return the target itself after the
        // cast.
        4 -> (target as NodeHolder).value
        5 -> (target as NodeElement).current()
        6 -> (target as ValueSupplier).compute()
        // Invalidates only when the nullable field is set; otherwise nothing happens.
        7 -> {
            (target as androidx.compose.foundation.lazy.layout.b_2).j_3?.let { ComposeUtils.invalidate(it) }
            Unit
        }
        8 -> target as HeldValue
        9 -> {
            val toggle = target as ToggleNode
            // Does not flip value itself: it passes the negated value to onValueChange, so the
            // toggle changes only if that callback stores it.
            toggle.onValueChange.invoke(!toggle.value)
            Unit
        }
        // Kinds 10, 20, 21, 25 and 26 only build and return a message string; nothing is logged or
        // thrown here.
        10 -> {
            "Unable to clear the NDK crash report file: " + (target as NdkCrashReporter).reportFile.absolutePath
        }
        11 -> {
            val layoutState = (target as LayoutStateOwner).state()
            val root = layoutState.root
            val childCount = (root.children() as NodeListView).nodes.size
            // Work happens only when the recorded child count differs from the root's actual child
            // count: every filled slot is marked dirty, then an update is requested.
            if (layoutState.childCount != childCount) {
                val slots = layoutState.slots
                val slotValues = slots.values
                val metadata = slots.metadata
                // lastGroup is the metadata size minus 2, so five words scan groups 0 to 3, and
                // fewer than two words scan nothing.
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        // Each metadata word covers eight slots; a byte below 0x80 marks a filled slot.
                        if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Gives 8 for every group before lastGroup and 7 for lastGroup itself.
                            // With lastGroup 3, group 1 gives (1 - 3).inv() = 1, and 1 ushr 31 =
                            // 0. Group 3 gives 0.inv() = -1, and -1 ushr 31 = 1.
                            val slotsInGroup = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slotsInGroup) {
                                // The low byte is tested and then shifted away, so byte number
                                // slot of the word pairs with value index (group shl 3) + slot;
                                // for example, group 2, slot 5 is index 21.
                                if ((word and 0xffL) < 128L) {
                                    (slotValues[(group shl 3) + slot] as SlotEntry).dirty = true
                                }
                                word = word shr 8
                            }
                            // A group shorter than eight is lastGroup, so the scan ends here.
                            if (slotsInGroup != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
                // A detached root gets no update request, but its slots stay marked dirty.
                if (!root.isDetached()) {
                    TreeNode.requestUpdate(root, false, 7)
                }
            }
            Unit
        }
        12 -> {
            val sessionComponent = target as SessionComponent
            // The database file goes into noBackupFilesDir only when a name is given and
            // useNoBackupDirectory is set; otherwise the name is passed unchanged, null included.
            val db: SQLiteOpenHelper = if (sessionComponent.name != null && sessionComponent.useNoBackupDirectory) {
                val path = File(sessionComponent.context
                    .noBackupFilesDir, sessionComponent.name)
                    .absolutePath
                OpenHelper(sessionComponent.context, path, DatabaseRef(), sessionComponent.callback, sessionComponent.allowDataLoss)
            } else {
                OpenHelper(sessionComponent.context, sessionComponent.name,
                    DatabaseRef(), sessionComponent.callback, sessionComponent.allowDataLoss
                )
            }
            // Write-ahead logging is set on the helper before it is returned, so the caller
            // receives it already configured.
            db.setWriteAheadLoggingEnabled(sessionComponent.writeAheadLogging)
            db
        }
        13 -> target as StoredValue
        14 -> {
            ContextJsonParser.resetValue(target as ValueHolder)
            Unit
        }
        15 -> {
            val editorState = target as EditorState
            val snapshot = editorState.snapshot()
            snapshot
        }
        16 -> EditorOffset(target as GestureState, 0.0f)
        17 -> {
            val position: Long = (target as PositionSource).position()
            Offset(position)
        }
        18 -> {
            // Drains both pending queues. Layout nodes and modifier nodes are paired by index with
            // their keys, and only attached ones are visited. Visits gather nodes into a HashSet,
            // so a node reached from several entries refreshes once.
            val tracker: NodeTracker = target as NodeTracker
            tracker.scheduled = false
            val changedNodes = HashSet<ChildNode>()
            val layoutNodes = tracker.layoutNodes
            val layoutContent = layoutNodes.content
            val layoutCount = layoutNodes.size

            val layoutKeys: NodeSet = tracker.layoutKeys

            var layoutIndex = 0
            while (layoutIndex < layoutCount) {
                val layoutNode = layoutContent[layoutIndex] as TreeNode
                val key = layoutKeys.content[layoutIndex] as LocalKey
                val head = layoutNode.nodes.head
                if (head.isAttached) {
                    NodeTracker.visit(head, key, changedNodes)
                }
                layoutIndex = layoutIndex + 1
            }

            // Both layout queues are cleared after visiting and before any refresh, so the refresh
            // loop starts with them empty.
            layoutNodes.clear()
            layoutKeys.clear()

            val modifierNodes = tracker.modifierNodes
            val modifierContent = modifierNodes.content
            val modifierCount = modifierNodes.size
            var modifierIndex = 0
            while (modifierIndex < modifierCount) {
                val childNode = modifierContent[modifierIndex] as ChildNode
                val key = tracker.modifierKeys.content[modifierIndex] as LocalKey
                if (childNode.isAttached) {
                    NodeTracker.visit(childNode, key, changedNodes)
                }
                modifierIndex++
            }
            modifierNodes.clear()
            val modifierKeys: NodeSet = tracker.modifierKeys
            modifierKeys.clear()
            var position = 0
            // Refresh runs only after both passes, once per distinct node, in the set's iteration
            // order.
            while (position < changedNodes.size) {
                changedNodes.elementAt(position).refresh()
                position = position + 1
            }
            Unit
        }
        // Returns null when the target has no context, otherwise a new AppLifecycleOwner for that
        // context.
        19 -> (target as AutoStart).context?.let(::AppLifecycleOwner)
        20 -> {
            val name = (target as SdkCore).name
            // Locale.US keeps the formatted text independent of the device locale.
            String.format(Locale.US,
                "No RumMonitor for the SDK instance with name %s found, returning no-op implementation.",
                name
            )
        }
        21 -> {
            "The message size (" + (target as ByteArray).size + " bytes) exceeded the maximum allowed size (" + PendingMessage.maxPayloadSize.value + " bytes)."
        }
        22 -> {
            val scope = LayerCoordinator.sharedScope
            val block = target as Function1<GraphicsScope, Unit>
            block.invoke(scope)
            // The outline is recomputed after the block, so it reflects the shape, size, direction
            // and density the block just set on the shared scope.
            scope.outline = scope.shape.createOutline(scope.size, scope.direction, scope.density)
            Unit
        }
        23 -> {
            // Kinds 23 and 24 report an unsupported-feature error through the callback and return
            // Unit rather than the error.
            val error = CreateUnsupportedError("Your device doesn't support credential manager",
                "androidx.credentials.TYPE_CREATE_CREDENTIAL_UNSUPPORTED_EXCEPTION")
            (target as CreateResultCallback).onError(error)
            Unit
        }
        24 -> {
            val error = GetUnsupportedError("Your device doesn't support credential manager",
                "androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION")
            (target as GetResultCallback).onError(error)
            Unit
        }
        25 -> {
            "Unexpected end of input: yet to parse " + (target as FormatParser).remaining()
        }
        26 -> {
            "Unexpected end of input: yet to parse '" + (target as LiteralParser).expected + '\''
        }
        // Looks up the input method service through the context of the holder's primary view; the
        // cast fails if primary is not a View.
        27 -> (((target as SlotHolder).primary as View).context).getSystemService("input_method") as InputMethodManager

        28 -> {
            // Passing false makes this a connection that is not a full editor.
            BaseInputConnection((target as ViewHost).view, false)
        }
        else -> {
            // Any unlisted kind treats the target as a ScopeOwner whose scope is cancelled with no
            // cause.
            ConfigFactory.cancel((target as ScopeOwner).scope, null)
            Unit
        }
    }

}
