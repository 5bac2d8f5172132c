package app.async

/**
 * The session-replay SDK's wrapper over system calls, chosen by [kind]; ConsentBridge wraps one built
 * with kind 17 (as SrmFileStorage keeps its `systemInstantiable`) for its WebView ids, and only checks
 * its type there: the id is the WebView's System.identityHashCode.
 */
class E(@JvmField val kind: Int)
