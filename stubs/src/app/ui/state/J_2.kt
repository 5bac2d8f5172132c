// Stands for androidx.compose.ui.graphics.vector's EmptyPath (a = the empty path data).
package app.ui.state

import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.PathNode

object J_2 {
    @JvmField
    val a: List<PathNode> = EmptyPath
}
