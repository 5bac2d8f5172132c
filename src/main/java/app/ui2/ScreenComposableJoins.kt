@file:Suppress("UNCHECKED_CAST")

package app.ui2

import activity.main.coroutines.MainScaffoldController
import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.model2.StoreEntity
import app.navigation2.MainTabNavigation
import app.navigation2.NavActionHandler
import app.navigation2.NavigationActionLambda
import app.navigation2.NavigationThunk
import app.store.detail.StoreActionHandler
import app.store.detail.StoreListContent
import app.store.hours.ConsentState
import app.theme.CompleteColor
import app.ui.text.LoweredArgs.run
import app.webview.CountryFilter
import app.webview.WebViewViewModel
import result.Result
import screens.BranchAction0

// app/compose/screen/ScreenComposable's restart calls (arguments, then the Composer and the changed flags) joined to
// the screens of app.ui2. The screens that need an animated content scope get one opened around them.

/** A lowered composable lambda (Composer, changed) as a composable. */
@Composable
private fun lowered(content: (Any?, Any?) -> Unit) = content(currentComposer, 0)

/** Kind 0: the cart tab's web page. */
fun MainScaffoldController.CartScreen(modifier: Modifier, viewModel: WebViewViewModel, state: CountryFilter, entryUrl: String?,
                                      onBack: MainTabNavigation, composer: Composer, changed: Int) =
    run(composer, changed) { WebViewScreen(modifier, viewModel, state, entryUrl, onBack) }

/** Kind 1: a remote image with its error and loading contents. */
fun titledImage(model: String?, modifier: Modifier, description: String?, contentScale: ContentScale, errorContent: (Any?, Any?) -> Unit,
                loadingContent: (Any?, Any?) -> Unit, composer: Composer, changed: Int) =
    run(composer, changed) {
        ImageComposables2.titledImage(model!!, modifier, description, contentScale, { lowered(errorContent) }, { lowered(loadingContent) })
    }

/** Kind 2: the titled store page. */
fun StoreEntityScreen(color: CompleteColor, store: Result<*>, onClickBack: () -> Unit, onClickFavorite: () -> Unit,
                      onClickCall: (Any?) -> Unit, onClickNavigate: (Any?) -> Unit, composer: Composer, changed: Int) =
    run(composer, changed) {
        StoreEntityUi.StoreEntityScreen(color, store, onClickBack, onClickFavorite, { phone: String -> onClickCall(phone) },
            { entity: StoreEntity -> onClickNavigate(entity) })
    }

/**
 * Kind 3: the store page's content (StoreListContent, as the store page shows it); its store actions go through
 * [actions], whose kind says what a click does (call and directions alike). StoreListContent takes the store result
 * alone: the services, opening state, other result and services action are not passed on, and the call offers no
 * favourite toggle.
 */
@Suppress("UNUSED_PARAMETER")
fun renderContent(store: Result<*>, services: List<*>, openingState: ConsentState, other: Result<*>, onClickServices: NavigationActionLambda,
                  actions: StoreActionHandler, composer: Composer, changed: Int) =
    run(composer, changed) { StoreListContent(store, {}, actions::invoke, actions::invoke) }

/** Kind 4: a landing page: its url in the titled web view page (as the landing page route shows it). */
fun MainScaffoldController.LandingPageScreen(url: String, viewModel: WebViewViewModel, state: CountryFilter, title: String?,
                                             onBack: NavigationThunk, composer: Composer, changed: Int) =
    run(composer, changed) {
        AnimatedContent(url, label = "landing") { with(WebViewScreens2) { WebViewContent(it, viewModel, state, title, onBack) } }
    }

/** Kind 6: the account tab's web page; logging out and back go to their own actions. */
fun MainScaffoldController.AccountScreen(viewModel: WebViewViewModel, state: CountryFilter, baseUrl: String?, onLogout: NavigationThunk,
                                         onBack: MainTabNavigation, composer: Composer, changed: Int) =
    run(composer, changed) { WebViewScreen(viewModel, state, Modifier, baseUrl, onLogout, onBack) }

/** Kind 7: the review editor. */
fun ReviewEditor(title: String?, reviewText: String?, setTitle: (Any?) -> Unit, setReviewText: (Any?) -> Unit, onCanGoNextChanged: (Any?) -> Unit,
                 onValidateReview: () -> Unit, composer: Composer, changed: Int) =
    run(composer, changed) { ReviewUtils.ReviewEditor(title, reviewText, setTitle, setReviewText, onCanGoNextChanged, onValidateReview) }

/** Kind 8: the reviews of a product. */
fun MainScaffoldController.ReviewsScreen(productId: String, productName: String?, onClickBack: NavigationThunk, onAddReview: BranchAction0,
                                         onImageReviewClick: NavActionHandler, composer: Composer, changed: Int) =
    run(composer, changed) {
        AnimatedContent(productId, label = "reviews") { ReviewsScreen(it, productName, onClickBack, { onAddReview() }, onImageReviewClick) }
    }
