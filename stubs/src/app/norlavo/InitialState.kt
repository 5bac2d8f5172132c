// Stand-in for the session-replay SDK's "nothing captured yet" state marker (not in the tree).
package app.norlavo

object InitialState
