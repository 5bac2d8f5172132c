/*
 * Turns semantics nodes into draw records and reorders node info. findFirstDrawable walks a node
 * tree depth-first, parent before children, and calls toDrawable on each node until one yields a
 * record. mapNodeNames renames node info through a class map and sorts the result with
 * NodeComparator.
 */
package app.ui2

import android.graphics.Rect
import C1.b
import C1.c
import C1.f
import C1.i
import c1.a
import c1.b
import c1.c
import c1.d
import deobfuscation.NodeComparator
import tracking.NodeInfo
import recorders.Recorder
import recorders.TargetRecorder
import records.DrawRecord
import targets.NodeTarget

object NodeConverter {
    /**
     * Converts the interactive semantics node into a drawable
     * @return Drawable or null
     */
    @JvmStatic
    fun toDrawable(node: C1.q_2): DrawRecord? {
        // A null role or click handler makes toDrawable return null; range and set are optional.
        val role = Y7.E0_2.f(node.i(), C1.t_2.u) as C1.h_2? ?: return null
        val click =
            (Y7.E0_2.f(node.i(), C1.i_2.d) as C1.a_2<*>?)?.b as Function2<*, *, *>? ?:
            return null
        val range = Y7.E0_2.f(node.i(), C1.t_2.g) as C1.b_2?
        val set =
            (Y7.E0_2.f(node.i(), C1.i_2.f) as C1.a_2<*>?)?.b as Function1<*, *>?

        val bounds = node.f()
        // toInt truncates toward zero, so a bound of 10.7 becomes 10 and -0.5 becomes 0.
        val left = bounds.a.toInt()
        val top = bounds.b.toInt()
        val right = bounds.c.toInt()
        val bottom = bounds.d.toInt()
        val r = Rect(left, top, right, bottom)
        // Only a range whose b equals 1, together with a non-null set handler, yields a
        // TargetRecorder. Every other case yields a Recorder built from node.c.b as text.
        return if(range == null || range.b != 1 || set == null ) {
            Recorder(node.c.b.toString(), r, role, click)
        } else {
            TargetRecorder(set, click, role, r, NodeTarget(node.c))
        }
    }

    @JvmStatic
    fun List<NodeInfo>.mapNodeNames(
        classMap: LinkedHashMap<String, String>
    ): List<NodeInfo> = map {
        // Names absent from classMap keep the original entry. All entries are then sorted, so the
        // output order can differ from the input order.
        val nodeName = classMap[it.nodeName]
        if (nodeName != null) {
            NodeInfo(
                nodeName,
                it.href,
                it.accessibilityLabel,
                it.referencingPropertyName,
                it.nodeText,
                it.nodeHtmlClass,
                it.id,
                it.attributes
            )
        } else {
            it
        }
    }.sortedWith(NodeComparator())

    /**
     * Returns the first node, in depth-first order, that converts into a drawable
     */
    @JvmStatic
    fun findFirstDrawable(node: C1.q_2): DrawRecord? {
        val own = toDrawable(node)
        if (own != null) {
            return own
        }
        for (child in node.children) {
            val drawable = findFirstDrawable(child as C1.q_2)
            if (drawable != null) {
                return drawable
            }
        }
        return null
    }
}
