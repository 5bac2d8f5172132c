package routes

import androidx.compose.runtime.Composer
import screens.RouteScope

/** A destination that draws itself in a [RouteScope] (lowered composable: explicit composer and changed flags). */
interface Route {
    fun content(scope: RouteScope, composer: Composer, changed: Int)
}
