package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector

/** The icons of the rating views: the filled star drawn for each rating step. */
object RatingIcons {
    val star: ImageVector
        get() = Icons.Filled.Star
}
