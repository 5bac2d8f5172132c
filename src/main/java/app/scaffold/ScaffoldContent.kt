package app.scaffold

import activity.main.coroutines.MainScaffoldController
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.ui2.appNavigation

/**
 * A scaffold controller's content (a lowered composable body) on a nav controller. Kind 7: the onboarding
 * navigation graph (appNavigation) on [navController].
 */
class ScaffoldContent(
    private val kind: Int,
    private val controller: MainScaffoldController,
    private val navController: NavHostController,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { controller.appNavigation(navController) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
