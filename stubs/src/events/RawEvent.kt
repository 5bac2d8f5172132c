// Stand-in for the session-replay SDK's raw network event (core absent): its status code and body.
package events

open class RawEvent(@JvmField val code: Int, @JvmField val body: ByteArray? = null)
