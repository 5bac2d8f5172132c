package buttoncontent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The icon of app.ui.screens2.ActionContent's icon button (its last kind). Its art is not in the tree: a plain
 * placeholder, one solid square in the icon button's content colour (so it follows its enabled state).
 */
object ButtonSingletons {
    @JvmField
    val content: @Composable () -> Unit = { Box(Modifier.size(24.dp).background(LocalContentColor.current)) }
}
