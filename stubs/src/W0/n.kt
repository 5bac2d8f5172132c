// Stands for androidx.compose.ui.Modifier.Companion; b = the companion instance (the empty Modifier).
package W0

import androidx.compose.ui.Modifier

object n {
    @JvmField
    val b: Modifier = Modifier
}
