// Stands for material-icons' RefreshKt cache (the private field behind Icons.Filled.Refresh): a = the vector once
// built (app.ui.screens2.ActionContent builds it on first use).
package Y7

import androidx.compose.ui.graphics.vector.ImageVector

object I6_2 {
    @JvmField var a: ImageVector? = null
}
