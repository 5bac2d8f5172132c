package icons

import androidx.compose.ui.graphics.vector.ImageVector

/** The outlined call icon, built on first use and kept. */
object CallIconCache {
    @JvmField
    var icon: ImageVector? = null
}
