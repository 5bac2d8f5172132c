// Stand-in for the session-replay SDK's gesture target marker interface (not in the tree).
package app.norlavo

interface GestureTargetPayload
