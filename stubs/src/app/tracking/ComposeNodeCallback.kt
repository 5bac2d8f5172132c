// Stand-in for the session-replay SDK's Compose node callback (kind, the captured view data it fills, whether session
// replay is on; R8 merged): handed to the Compose tree walker, no members are called.
package app.tracking

class ComposeNodeCallback(@JvmField val kind: Int, @JvmField val viewLight: Any?, @JvmField val enabled: Boolean)
