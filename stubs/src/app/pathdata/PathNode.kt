// Stands for androidx.core.graphics.PathParser.PathDataNode's nodesToPath as the tree's motion-easing copy
// (app/ui2/MotionEasingUtils) calls it on graphics.PathNode (the stand-in for the node, whose constructor is
// package-private): the nodes are written back as path data and drawn into the path by PathParser.
package app.pathdata

import android.graphics.Path
import androidx.core.graphics.PathParser

object PathNode {
    fun toPath(nodes: Array<graphics.PathNode>, path: Path) {
        val data = nodes.joinToString(" ") { node -> node.type + node.params.joinToString(",") }
        PathParser.PathDataNode.nodesToPath(PathParser.createNodesFromPathData(data), path)
    }
}
