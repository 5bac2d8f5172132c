// Stands for androidx.core.graphics.PathParser.PathDataNode (its constructors are package-private in androidx.core):
// one command of SVG path data, its letter and its numbers; the second constructor is a deep copy.
package graphics

class PathNode(@JvmField val type: Char, @JvmField val params: FloatArray) {
    constructor(node: PathNode) : this(node.type, node.params.copyOf())
}
