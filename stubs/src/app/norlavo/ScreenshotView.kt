// Stand-in for the session-replay SDK's screenshot view that the screen graph producer's g() keeps across a
// suspension (not in the tree): no members are called.
package app.norlavo

class ScreenshotView
