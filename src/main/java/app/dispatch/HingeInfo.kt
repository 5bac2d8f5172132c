package app.dispatch

import androidx.compose.ui.geometry.Rect

/**
 * Represents a single detected hinge on the device.
 *
 * @param bounds The hinge bounds.
 * @param isFlat If true, the hinge is flat.
 * @param isVertical If true, the hinge is vertical.
 * @param isSeparating If true, this hinge creates separate display areas.
 * @param isOccluding If true, the hinge is occluding part of the display.
 */
data class HingeInfo(
    val bounds: Rect,
    val isFlat: Boolean,
    val isVertical: Boolean,
    val isSeparating: Boolean,
    val isOccluding: Boolean,
)
