/*
 * Holds the arguments for one pending scroll-capture step. When invoked, it asks the ScrollCapture
 * to continue with the next snapshot index and passes the remaining count, offsets, id and config
 * unchanged.
 */
package app.norlavo

internal class SnapshotSuspendLambda(
    private val processor: ScrollCapture,
    private val snapshotIndex: Int,
    private val numberOfSnapshotsLeft: Int,
    private val scrollX: Int,
    private val scrollY: Int,
    private val snapshotId: String,
    private val config: RecordingConfig,
) {
    suspend operator fun invoke() {
        processor.scrollAndCaptureTiles(
            snapshotIndex + 1,
            numberOfSnapshotsLeft,
            scrollX,
            scrollY,
            snapshotId,
            config,
        )
    }
}
