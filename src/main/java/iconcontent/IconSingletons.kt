package iconcontent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The icon that app.ui.screens2.ActionContent (kind 6) puts in its button. Its art is not in the tree: a plain
 * placeholder, one solid circle in the button's content colour (so it follows the button's enabled state).
 */
object IconSingletons {
    @JvmField
    val content: @Composable RowScope.() -> Unit = { Box(Modifier.size(24.dp).background(LocalContentColor.current, CircleShape)) }
}
