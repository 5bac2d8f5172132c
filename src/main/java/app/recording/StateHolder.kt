package app.recording

/** A copy of the state after a mutation, with what the mutation did. */
data class StateHolder(val state: RecordingState, val config: RecordingConfig)
