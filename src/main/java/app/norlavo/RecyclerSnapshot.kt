/*
 * Bundles one RecyclerView capture: item rectangles and views, container and page bounds, snapshot
 * indices and counts, and the recording config. As a data class, it gets equality and copy from
 * these constructor fields.
 */
package app.norlavo

import android.graphics.Rect
import android.view.View

/**
 * Describes the data used to capture a RecyclerView.
 */
internal data class RecyclerSnapshot(
    val snapshotId: String,
    val itemRectangles: ArrayList<Rect>,
    val itemViews: ArrayList<View>,
    val scrollContainerRect: Rect,
    val snapshotIndices: ArrayList<Int>,
    val numberOfSnapshots: Int,
    val numberOfProcessedItems: Int,

    val config: RecordingConfig,

    val pageRect: Rect,
) : NorlaVoUtils() {

    /**
     * The printed label is RecyclerView rather than the class name, and the fields follow
     * constructor order.
     */
    override fun toString(): String =
        "RecyclerView(snapshotId=$snapshotId, itemRectangles=$itemRectangles, itemViews=$itemViews, " +
            "scrollContainerRect=$scrollContainerRect, snapshotIndices=$snapshotIndices, " +
            "numberOfSnapshots=$numberOfSnapshots, numberOfProcessedItems=$numberOfProcessedItems, " +
            "config=$config, pageRect=$pageRect)"
}
