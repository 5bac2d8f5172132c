// Stand-in for an R8-merged App Distribution helper handed to its HTTP transport (kind 18, the clock); held only.
package colors

class ColorTable(@JvmField val kind: Int)
