package app.norlavo

import app.compose.Recorder

/**
 * As a data class, equality compares snapshotId, snapshotIndex and scroller.
 */
internal data class ComposeScrollable(
    val snapshotId: String,
    val snapshotIndex: Int,
    val scroller: Recorder,
) : NorlaVoUtils()
