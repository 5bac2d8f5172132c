// Stand-in for the session-replay SDK's event sink holder (not in the tree): app = the SDK core
// (CsApplication), sink = where built events go, syncManager = the events-file SyncManager.
package norlavo

class EventSinkHolder(
    @JvmField val app: Any?,
    @JvmField val sink: Any?,
    @JvmField val syncManager: Any?,
)
