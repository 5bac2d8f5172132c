// Stand-in for the session-replay SDK's scroll recorder (core absent): only held.
package scrolling

open class ScrollRecorder
