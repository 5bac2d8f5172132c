/*
 * Helpers for display code: a level-by-level search for a taxonomy node by id, conversion of
 * surface rotation constants to degrees with a relative-rotation calculation, and a step that
 * builds a sorted node list and queues it as a transition event. The first three only compute from
 * their arguments; the last reads DisplayJsonParser and the fragment registry and hands its work
 * to EventDispatcher's queue.
 */
package app.ui2

import android.util.Log
import android.view.Surface
import app.deobfuscation.Deobfuscator
import app.dispatch.DispatchTask
import app.dispatch.ResultCallback
import app.events.EventDispatcher
import app.model2.TaxonomyNode
import app.settings.Source2
import app.sorting.NodeComparator
import app.transition.ComponentTransitionEvent
import app.transition.FragmentSetRegistry
import app.util.Failures
import tracking.NodeInfo

object DisplayUtils {

    fun findCategoryById(categoryId: String, taxonomyList: List<TaxonomyNode>): TaxonomyNode? {
        // First try to find it at current level
        val found =
            taxonomyList.find { it.id == categoryId }
                ?: run {
                    // If not found, recursively search in all children
                    val allChildren = mutableListOf<TaxonomyNode>()
                    // Flattens the whole next level, so the search is breadth-first and a match at
                    // a shallower depth wins over a deeper one.
                    taxonomyList.forEach { node -> allChildren.addAll(node.children) }

                    // Stops the recursion once a level has no children, so an id that is absent,
                    // or an empty input list, yields null.
                    if (allChildren.isEmpty()) {
                        return null
                    }

                    findCategoryById(categoryId, allChildren)
                }

        return found
    }

    fun surfaceRotationToDegrees(surfaceRotation: Int): Int {
        // Any value other than the four rotation constants throws an IllegalArgumentException.
        return when (surfaceRotation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> throw IllegalArgumentException("Unsupported surface rotation: $surfaceRotation")
        }
    }

    fun getRelativeImageRotation(
        destRotationDegrees: Int,
        sourceRotationDegrees: Int,
        isOppositeFacing: Boolean,
    ): Int {
        val result: Int
        if (isOppositeFacing) {
            // Adding 360 keeps the difference non-negative for inputs in 0..359; for example,
            // source 90 and dest 270 give (90 - 270 + 360) % 360 = 180, while the same-facing
            // branch gives (90 + 270) % 360 = 0.
            result = (sourceRotationDegrees - destRotationDegrees + 360) % 360
        } else {
            result = (sourceRotationDegrees + destRotationDegrees) % 360
        }
        if (TransformContinuation.isLoggable(
                Log.VERBOSE,
                "CameraOrientationUtil",
            )
        ) {
            TransformContinuation.log(
                "CameraOrientationUtil",
                "getRelativeImageRotation: destRotationDegrees=$destRotationDegrees, " +
                        "sourceRotationDegrees=$sourceRotationDegrees, isOppositeFacing=$isOppositeFacing, " +
                        "result=$result",
            )
        }
        return result
    }

    fun registerNodeMappings(
        invisibleToVisible: ArrayList<Any?>,
        visibleToInvisible: ArrayList<Any?>,
    ) {
        // When the source is disabled, nothing is built or submitted.
        if (!Source2.current.isEnabled) {
            return
        }
        val nodes = mutableListOf<NodeInfo>()
        val root = DisplayJsonParser.nodeName
        // The root node is added only when nodeName is non-null.
        root?.let { nodes.add(
            NodeInfo(it, null, null, null, null, null, null, LinkedHashMap()))
        }
        val fragments = FragmentSetRegistry.DEFAULT.fragmentSet
        val fragmentNodes = ArrayList<NodeInfo>(if (fragments is Collection<*>) fragments.size else 10)
        val iterator = fragments.iterator()
        // Registered fragment entries cannot be turned into nodes; the first one fails
        if (iterator.hasNext()) {
            throw Failures.unexpectedElement(iterator)
        }
        // fragmentNodes is still empty here, because any registered fragment throws above.
        nodes.addAll(fragmentNodes)
        val result = nodes.sortedWith(NodeComparator(7))
        val fragmentEvent = ComponentTransitionEvent(invisibleToVisible, visibleToInvisible, result)
        val listener = DisplayJsonParser.listener
        val deobfuscator = Deobfuscator()
        val callback = ResultCallback(29, listener)
        // The event is only queued here, and the callback runs when the queue processes the task.
        EventDispatcher.queue.submit(DispatchTask(callback, fragmentEvent, deobfuscator))
    }

}
