package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Info
import androidx.compose.ui.graphics.vector.ImageVector

/** The app's icons, as the screens ask for them. */
object AppIcons {
    fun close(): ImageVector = Icons.Filled.Close

    fun emptyList(): ImageVector = Icons.AutoMirrored.Filled.List

    fun hintIcon(): ImageVector = Icons.Filled.Info

    fun trailingIcon(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}

/** The wish-list heart of a product in the list. */
fun checkedIcon(): ImageVector = Icons.Filled.Favorite

fun uncheckedIcon(): ImageVector = Icons.Filled.FavoriteBorder
