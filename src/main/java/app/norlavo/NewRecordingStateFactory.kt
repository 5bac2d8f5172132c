/*
 * A no-argument function object that builds a fresh RecordingState on each call.
 */
package app.norlavo

internal object NewRecordingStateFactory : () -> RecordingState {
    override fun invoke() = RecordingState()
}
