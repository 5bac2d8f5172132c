// Stand-in for Play services location's listener transport (not served): holds the registered listener.
package location

class ListenerTransport(@JvmField val listener: Any?)
