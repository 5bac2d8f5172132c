// Stand-in for the session-replay SDK's two-slot holder (not in the tree): the memory sampler's holder keeps the
// Debug.MemoryInfo it refills in primary.
package app.holder

class SlotHolder(@JvmField val primary: Any?, @JvmField val secondary: Any? = null)
