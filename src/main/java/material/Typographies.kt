package material

import androidx.compose.runtime.staticCompositionLocalOf
import app.lambdas.Typography

/** The app's text styles in composition (the app's copy of Material's LocalTypography). */
object Typographies {
    @JvmField
    val LOCAL = staticCompositionLocalOf { Typography() }
}
