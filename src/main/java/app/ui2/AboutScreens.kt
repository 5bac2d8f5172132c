package app.ui2

import activity.main.coroutines.MainScaffoldController
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.navigation2.NavActionHandler
import app.navigation2.NavigationActionLambda
import app.navigation2.NavigationThunk

/**
 * AboutScreen.kt's account-settings screen ([AboutScreen]) under the holder name its restart lambda
 * (app.screens2.ScreenContentLambda) calls it by; the file's own JVM name can't be named from Kotlin.
 */
object AboutScreens {
    @JvmStatic
    fun AccountSettingsScreen(
        controller: MainScaffoldController, onClickOnManageCookies: NavigationThunk, onClickChangeFavoriteStore: NavigationThunk,
        onClickStoreInfo: NavigationActionLambda, onClickBack: NavigationThunk, onClickThirdLib: NavigationThunk,
        onClickMarketplace: NavigationThunk, onOpenWebView: NavActionHandler, composer: Composer?, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            controller.AboutScreen(
                onClickOnManageCookies, onClickChangeFavoriteStore, onClickStoreInfo, onClickBack, onClickThirdLib, onClickMarketplace, onOpenWebView,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer!!, 0)
    }
}
