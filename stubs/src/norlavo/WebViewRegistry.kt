// Stand-in for the session-replay SDK's registry of tracked web views (not in the tree): web view ->
// its WebViewTracker.
package norlavo

import java.util.concurrent.ConcurrentHashMap

object WebViewRegistry {
    @JvmField
    val views: MutableMap<Any, Any> = ConcurrentHashMap()
}
