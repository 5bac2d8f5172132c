// Stands for an R8-merged androidx.compose.material.icons getter: b() = Icons.Filled.ShoppingCart.
package R8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    @JvmStatic fun b(): ImageVector = Icons.Filled.ShoppingCart
}
