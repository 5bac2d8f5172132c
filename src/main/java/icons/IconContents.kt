package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Icon contents of the top bar's buttons: [primary] for retry, [secondary] for the menu toggle. */
object IconContents {
    @JvmField
    val primary: @Composable () -> Unit = { Icon(Icons.Filled.Refresh, contentDescription = null) }

    @JvmField
    val secondary: @Composable () -> Unit = { Icon(Icons.Filled.MoreVert, contentDescription = null) }
}
