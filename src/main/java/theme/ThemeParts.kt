package theme

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The app's theme (app.theme.AppTheme) as the onboarding screen calls it. */
object AppTheme {
    @JvmStatic
    fun Theme(darkTheme: Boolean, dynamicColor: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int) =
        app.theme.AppTheme(darkTheme, dynamicColor, content, composer, changed, defaults)
}

/** Corner radii of cards and images. */
object Corners {
    val small: Dp = 4.dp
    val medium: Dp = 8.dp
}
