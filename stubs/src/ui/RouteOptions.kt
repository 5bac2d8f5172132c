// Stands for androidx.navigation.NavOptionsBuilderKt.navOptions(builder): build(builder).
package ui

import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

object RouteOptions {
    fun build(builder: (NavOptionsBuilder) -> Unit): NavOptions = navOptions { builder(this) }
}
