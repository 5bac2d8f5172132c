// Stands for androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteColors as the code builds it
// (material3 1.3's six colours: navigation bar container and content, rail container and content, drawer container
// and content). Material3 1.4 builds that class only through NavigationSuiteDefaults.colors, inside a composition:
// so this holds the six colours, and [colors] hands them to NavigationSuiteDefaults.colors where F0.j.b composes.
package F0

import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteColors
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class a_2(
    val navigationBarContainerColor: Color,
    val navigationBarContentColor: Color,
    val navigationRailContainerColor: Color,
    val navigationRailContentColor: Color,
    val navigationDrawerContainerColor: Color,
    val navigationDrawerContentColor: Color,
) {
    @Composable
    fun colors(): NavigationSuiteColors = NavigationSuiteDefaults.colors(
        navigationBarContainerColor = navigationBarContainerColor,
        navigationBarContentColor = navigationBarContentColor,
        navigationRailContainerColor = navigationRailContainerColor,
        navigationRailContentColor = navigationRailContentColor,
        navigationDrawerContainerColor = navigationDrawerContainerColor,
        navigationDrawerContentColor = navigationDrawerContentColor,
    )
}
