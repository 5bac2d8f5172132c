// Stands for androidx.navigation.compose.NavHostControllerKt: c(navigators, composer) = rememberNavController(*navigators).
package Z7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.rememberNavController

object p_2 {
    @JvmStatic
    fun c(navigators: Array<out Navigator<out NavDestination>>, composer: Composer): NavHostController {
        val body: @Composable () -> NavHostController = { rememberNavController(*navigators) }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> NavHostController).invoke(composer, 0)
    }
}
