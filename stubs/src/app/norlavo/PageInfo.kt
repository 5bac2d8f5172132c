// Stand-in for the session-replay SDK's screen-name lookup result base (not in the tree; ScreenSuccess extends it).
package app.norlavo

abstract class PageInfo
