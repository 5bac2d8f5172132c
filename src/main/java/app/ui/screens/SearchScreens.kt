package app.ui.screens

import activity.main.coroutines.MainScaffoldController
import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.navigation2.NavigationActionLambda
import app.navigation2.NavigationThunk
import app.shop.ActionHandler

/**
 * SearchScreenKt.kt's product-list screen under the holder name its restart lambda (app.screens2.ScreenContentLambda)
 * calls it by; the file's own JVM name can't be named from Kotlin. The built screen takes the navigation destination's
 * AnimatedContentScope where the restart hands the scaffold controller, so it runs in a scope of its own.
 */
object SearchScreens {
    @JvmStatic
    fun ProductListScreen(
        controller: MainScaffoldController, searchType: String, termsOrCatId: String, extra: String?, results: List<*>?,
        onClickBack: NavigationThunk, onClickOnFilters: ActionHandler, onProductClick: NavigationActionLambda, composer: Composer?, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            AnimatedContent(Unit, label = "productList") {
                searchScreen(searchType, termsOrCatId, extra, results, onClickBack, { onClickOnFilters.invoke(it) }, onProductClick, currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer!!, 0)
    }
}
