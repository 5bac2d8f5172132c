package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The spacing scale (xxs 2, xs 4, s 8, m 16, l 24, xl 32, xxl 48) and the named gaps built on it. */
object Spacing {
    val xxs: Dp = 2.dp
    val xs: Dp = 4.dp
    val s: Dp = 8.dp
    val m: Dp = 16.dp
    val l: Dp = 24.dp
    val xl: Dp = 32.dp
    val xxl: Dp = 48.dp
    val extraSmall: Dp = 4.dp
    val small: Dp = 8.dp
    val medium: Dp = 16.dp
    val large: Dp = 24.dp
    val extraLarge: Dp = 32.dp
    val contentSpacing: Dp = 12.dp
    val iconSpacing: Dp = 8.dp
    val horizontalPadding: Dp = 16.dp
    val screenHorizontal: Dp = 16.dp
    val sectionTopPadding: Dp = 24.dp
}

/** The default gap as a plain float (Spacing.m in dp), which LazyProvider reads. */
@JvmField val defaultSpacing: Float = Spacing.m.value
