package app.shop

import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationDrawerItemColors
import androidx.compose.material3.NavigationRailItemColors
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

// The tab colours of the main navigation (ShopLambda kind 4), under the names that body gives them.

/** Drawer items in one colour ([color], set by the caller) for icon, text and badge, on no container. */
class DrawerItemColors : NavigationDrawerItemColors {
    var color: State<Color> = mutableStateOf(Color.Unspecified)

    @Composable
    override fun iconColor(selected: Boolean): State<Color> = color

    @Composable
    override fun textColor(selected: Boolean): State<Color> = color

    @Composable
    override fun badgeColor(selected: Boolean): State<Color> = color

    @Composable
    override fun containerColor(selected: Boolean): State<Color> = mutableStateOf(Color.Transparent)
}

/** The item colours of every navigation mode ([mask] is the lowered default mask). */
@Suppress("UNUSED_PARAMETER")
fun NavigationItemColors(
    bar: NavigationBarItemColors,
    rail: NavigationRailItemColors,
    drawer: NavigationDrawerItemColors,
    mask: Int,
) = NavigationSuiteItemColors(bar, rail, drawer)
