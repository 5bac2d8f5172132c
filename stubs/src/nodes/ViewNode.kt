// Stand-in for the session-replay SDK's view list node (core absent): a weak reference to a view and the next node.
package nodes

class ViewNode(@JvmField val viewRef: Any?, @JvmField val next: Any?)
