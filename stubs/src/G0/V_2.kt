// Stands for androidx.compose.ui.graphics.vector.PathParser's statics: b(parser, pathData) = parser.pathStringToNodes.
package G0

import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.PathParser

object V_2 {
    @JvmStatic
    fun b(parser: PathParser, pathData: String): List<PathNode> = parser.pathStringToNodes(pathData)
}
