/*
 * Holds the scroll container bounds, start offset and snapshot position flags for appending one
 * page.
 */
package app.norlavo

import android.graphics.Rect

data class AppendPageContext(
    val scrollContainerRect: Rect,
    val initialOffset: Int,
    val numberOfSnapshots: Int,
    val isFirstSnapshot: Boolean,
    val isLastSnapshot: Boolean
)
