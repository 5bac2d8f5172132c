// Stand-in for the session-replay SDK's current events-file state (not in the tree): events are
// written under rootPath/evts/sessionId/fileIndex; fileUtil is the FileStorageUtil used on them.
package files

class EventFileState(
    @JvmField var rootPath: Any?,
    @JvmField var sessionId: Any?,
    @JvmField var fileUtil: Any?,
) {
    @JvmField var fileIndex: Int = 0
    @JvmField var eventCount: Int = 0
    val currentFilePath: Any?
        get() = "$rootPath${java.io.File.separator}evts${java.io.File.separator}$sessionId${java.io.File.separator}$fileIndex"
}
