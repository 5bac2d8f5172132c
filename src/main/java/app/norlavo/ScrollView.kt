package app.norlavo

import android.graphics.Point
import android.graphics.Rect

/**
 * Represents a scrollable view snapshot.
 */
data class ScrollView(
    val snapshotId: String,
    val coordinates: Point,
    val scrollContainerRect: Rect,
    val snapshotIndex: Int,
    val numberOfSnapshots: Int,
    val config: RecordingConfig,
) : FeatureFlags()
