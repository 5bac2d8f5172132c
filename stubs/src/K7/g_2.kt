// Stands for the cache of material-icons' Outlined.Close (its private `_close`): c = the vector once built; the
// calling code builds the cross itself and stores it here.
package K7

import androidx.compose.ui.graphics.vector.ImageVector

object g_2 {
    @JvmField
    var c: ImageVector? = null
}
