package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Corner sizes of cards, chips and images. */
object ThemeShape {
    val cornerRadius: Dp = 8.dp
    val cornerSmall: Dp = 4.dp
    val cardCorner: Dp = 8.dp
    val cardCornerRadius: Dp = 8.dp
    val small: Dp = 4.dp
    val searchField: Dp = 24.dp
}

/** The corner sizes under the names the picker and the search field use for them. */
typealias Corners = ThemeShape
typealias CornerSizes = ThemeShape

/** Corner sizes of indicators and rounded controls. */
object Radius {
    val indicator: Dp = 50.dp
    val medium: Dp = 8.dp
}

/** Corner sizes of chips, cards and step markers. */
object Radii {
    val Chip: Dp = 16.dp
    val card: Dp = 8.dp
    val step: Dp = 50.dp
}
