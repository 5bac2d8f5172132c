// Stand-in: R8 merged the traverse-key objects of Compose's modifier nodes into one class picked by an int
// (gesture.FocusStateHolder's key is kind 9); one instance a kind.
package keys

class NodeKey(@JvmField val kind: Int)
