// Stand-in for the session-replay SDK's session properties source (not in the tree): getProperties(now) answers
// the current user id, project id and session number (neutral defaults until set).
package app.norlavo

open class NorlaVoProperties {
    class SessionProperties(val userId: String, val projectId: Int, val sessionNumber: Int)

    var userId: String = ""
    var projectId: Int = 0
    var sessionNumber: Int = 0

    open fun getProperties(now: Long): SessionProperties = SessionProperties(userId, projectId, sessionNumber)
}
