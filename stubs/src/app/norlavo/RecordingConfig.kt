// Stand-in for the session-replay SDK's scroll target kind (not in the tree): a sealed type whose kinds are the tree's
// LongVerticalScrollState, LongHorizontalScrollState and LongVerticalHorizontalScrollState (each names it among its
// supertypes); view = the scrolled container. The capture code also calls it RecordingConfig (unrelated to the Heap
// app.recording.RecordingConfig).
package app.norlavo

import android.view.View

sealed interface LongScrollState {
    fun getView(): View
}

val LongScrollState.view: View get() = getView()

typealias RecordingConfig = LongScrollState
