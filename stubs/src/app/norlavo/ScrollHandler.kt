// Stand-in for a session-replay SDK interface (not in the tree) that several merged classes
// implement; the member the tree calls: shouldSendReport (telemetry report role, false by default).
package app.norlavo

interface ScrollHandler {
    fun shouldSendReport(): Boolean = false
}
