// Stand-in for the session-replay SDK's snapshot pausing controller (core absent): only held.
package snapshots

open class SnapshotPausingController
