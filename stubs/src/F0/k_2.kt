// Stands for androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScope (k_2) and one item of it as
// the scope's item list holds it (b_2: selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, badge,
// colors, interactionSource); the scope's list (a) adds an item with c(item), which is NavigationSuiteScope.item(...).
package F0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteItemColors
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

typealias k_2 = NavigationSuiteScope

class b_2(
    val selected: Boolean,
    val onClick: () -> Any?,
    val icon: Any,
    val modifier: Modifier,
    val enabled: Boolean,
    val label: Any?,
    val alwaysShowLabel: Boolean,
    val badge: Any?,
    val colors: NavigationSuiteItemColors,
    val interactionSource: MutableInteractionSource?,
)

class NavigationSuiteItems(private val scope: NavigationSuiteScope) {
    @Suppress("UNCHECKED_CAST")
    fun c(item: b_2) = scope.item(
        selected = item.selected,
        onClick = { item.onClick() },
        icon = item.icon as @Composable () -> Unit,
        modifier = item.modifier,
        enabled = item.enabled,
        label = item.label as (@Composable () -> Unit)?,
        alwaysShowLabel = item.alwaysShowLabel,
        badge = item.badge as (@Composable () -> Unit)?,
        colors = item.colors,
        interactionSource = item.interactionSource,
    )
}

val NavigationSuiteScope.a: NavigationSuiteItems get() = NavigationSuiteItems(this)
