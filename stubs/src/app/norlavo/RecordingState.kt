// Stand-in for the session-replay SDK's per-screen recording state (not in the tree); built fresh by
// NewRecordingStateFactory, no members are called.
package app.norlavo

class RecordingState
