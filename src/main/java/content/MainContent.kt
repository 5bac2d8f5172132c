package content

import actions.CallbackRunner
import activity.main.coroutines.DeepLinkNavigation
import activity.main.coroutines.MainScaffoldController
import activity.main.coroutines.MainScaffoldState
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import app.navigation.NavigationLambda
import app.navigation2.HomeRoute
import app.webview.CountryFilter
import app.webview.NoneState
import app.webview.WebViewViewModel
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import mainscreen.RatingPromptEffect
import runtime.ValueState

/**
 * The main scaffold's content (a lowered composable body taking the scaffold's PaddingValues), inside the padding:
 * the app's navigation graph (NavigationLambda kind 3) on the activity's navigation controller, starting on the home
 * tab, with the deep links it opens. Also the main view model's start work (cart, stores, wish list), the app-rating
 * prompt (RatingPromptEffect) and the web views' country state, which the graph's web-view destinations take.
 * [selectedState] holds the selected tab.
 */
class MainContent(
    private val state: MainScaffoldState,
    private val activity: MainActivity,
    private val selectedState: ValueState,
    private val kind: Int,
) : (PaddingValues, Composer, Int) -> Unit {
    @OptIn(ExperimentalSharedTransitionApi::class)
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val navController = activity.navController
            val controller = remember { MainScaffoldController(state, activity, activity.logger, activity.identityClient) }
            val webViewViewModel: WebViewViewModel = viewModel()
            val webViewState = remember { mutableStateOf<CountryFilter>(NoneState.INSTANCE) }
            LaunchedEffect(webViewViewModel) { webViewViewModel.countryState.collect { webViewState.value = it } }
            LaunchedEffect(activity.mainViewModel) { CallbackRunner(14, activity.mainViewModel).invoke() }
            LaunchedEffect(activity.mainViewModel) { RatingPromptEffect(activity).invoke(this) }
            Box(Modifier.fillMaxSize().padding(padding)) {
                SharedTransitionLayout {
                    val graph = NavigationLambda(controller, navController, webViewViewModel, webViewState, activity, this)
                    @Suppress("UNCHECKED_CAST")
                    NavHost(navController, HomeRoute(), builder = graph as NavGraphBuilder.() -> Unit)
                    DeepLinkNavigation(activity, controller, navController)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
