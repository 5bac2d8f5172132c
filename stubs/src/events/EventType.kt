// Stand-in for the session-replay SDK's lifecycle event types (not in the tree): what the SDK core
// tells its listeners (CsApplication.events.dispatch).
package events

enum class EventType {
    START,
    OPT_IN,
    OPT_OUT,
}
