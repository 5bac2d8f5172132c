// Stand-in for the session-replay SDK's snapshot state flow (not in the tree): the state of the snapshot in progress
// that the recorders report to (state = the last state set).
package flow

class SnapshotStateFlow {
    @Volatile
    var state: Any? = null
}
