// Stand-in for the session-replay SDK's base event class (not in the tree); no members are called on it.
package app.norlavo

abstract class SrEvent
