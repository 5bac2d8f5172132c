// Stand-in for the session-replay SDK's snapshot capture settings (not in the tree; unrelated to the
// Heap app.recording.RecordingConfig).
package app.norlavo

class RecordingConfig
