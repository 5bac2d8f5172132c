// Stand-in for the session-replay SDK's regular (one screen) snapshot capture use case (not in the tree): flush() ends
// the capture in progress; flushed counts the flushes.
package capture

class RegularSnapshotCaptureUseCase {
    @Volatile
    var flushed = 0

    fun flush() {
        flushed++
    }
}
