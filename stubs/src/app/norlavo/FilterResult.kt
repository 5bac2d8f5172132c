// Stand-in for the session-replay SDK's filter/sampling verdict (not in the tree).
package app.norlavo

enum class FilterResult { EVALUATE, BREAK, PROPAGATE_START, PROPAGATE_STOP }
