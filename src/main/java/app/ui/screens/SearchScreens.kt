package app.ui.screens

import activity.main.coroutines.MainScaffoldController
import androidx.compose.runtime.Composer
import app.navigation2.NavigationActionLambda
import app.navigation2.NavigationThunk
import app.shop.ActionHandler

/**
 * SearchScreenKt.kt's product-list screen under the holder name its restart lambda (app.screens2.ScreenContentLambda)
 * calls it by; the file's own JVM name can't be named from Kotlin. The scaffold controller is the screen's receiver.
 */
object SearchScreens {
    @JvmStatic
    fun ProductListScreen(
        controller: MainScaffoldController, searchType: String, termsOrCatId: String, extra: String?, results: List<*>?,
        onClickBack: NavigationThunk, onClickOnFilters: ActionHandler, onProductClick: NavigationActionLambda, composer: Composer?, changed: Int,
    ) = controller.searchScreen(searchType, termsOrCatId, extra, results, onClickBack, { onClickOnFilters.invoke(it) }, onProductClick, composer!!, 0)
}
