// Stands for androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldKt:
// b(navigationSuiteItems, modifier, layoutType, colors, containerColor, contentColor, content, composer, changed) =
// NavigationSuiteScaffold(...). The layout type comes as NavigationSuiteType's description ("NavigationBar",
// "NavigationRail", "NavigationDrawer", "None"); a modifier of null and container/content colours of 0 are the
// parameters left at their defaults.
package F0

import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffold
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldDefaults
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScope
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object j {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(
        navigationSuiteItems: Function1<*, *>,
        modifier: Modifier?,
        layoutType: String,
        colors: a_2,
        containerColor: Long,
        contentColor: Long,
        content: Any,
        composer: Composer,
        changed: Int,
    ) {
        // Any other string picks NavigationBar; the stub never works the type out from the
        // window's adaptive info, as the library's default layoutType does.
        val type = when (layoutType) {
            "NavigationRail" -> NavigationSuiteType.NavigationRail
            "NavigationDrawer" -> NavigationSuiteType.NavigationDrawer
            "None" -> NavigationSuiteType.None
            else -> NavigationSuiteType.NavigationBar
        }
        // The changed argument is ignored; the body always runs with change flags 0.
        val body: @Composable () -> Unit = {
            NavigationSuiteScaffold(
                navigationSuiteItems = navigationSuiteItems as NavigationSuiteScope.() -> Unit,
                modifier = modifier ?: Modifier,
                layoutType = type,
                navigationSuiteColors = colors.colors(),
                containerColor = if (containerColor == 0L) NavigationSuiteScaffoldDefaults.containerColor else Color(containerColor.toULong()),
                contentColor = if (contentColor == 0L) NavigationSuiteScaffoldDefaults.contentColor else Color(contentColor.toULong()),
                content = content as @Composable () -> Unit,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
