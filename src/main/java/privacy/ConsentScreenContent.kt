/*
 * Bundles the about screen's data and click handlers into one object, so the screen renders with a
 * single call: invoking the instance hands every value to AboutContent. All fields are read-only,
 * so new data needs a new instance.
 */
package privacy

import androidx.compose.runtime.Composable
import app.model2.StaticPaths
import app.model2.StoreEntity
import app.navigation2.NavActionHandler
import app.navigation2.NavigationActionLambda
import app.navigation2.NavigationThunk
import app.store.hours.ConsentState
import app.ui2.AboutContent

/**
 * Null store, consentState or storeName are passed on as they are, so AboutContent handles their
 * absence.
 */
class ConsentScreenContent(
    private val staticPaths: StaticPaths,
    private val store: StoreEntity?,
    private val consentState: ConsentState?,
    private val showFavoriteStore: Boolean,
    private val storeName: String?,
    private val showCountry: Boolean,
    private val onClickOnManageCookies: NavigationThunk,
    private val onClickChangeFavoriteStore: NavigationThunk,
    private val onClickStoreInfo: NavigationActionLambda,
    private val onClickThirdLib: NavigationThunk,
    private val onClickMarketplace: NavigationThunk,
    private val onOpenWebView: NavActionHandler,
) {
    /**
     * As an operator invoke, the instance is called like a function, content(), and being
     * composable it can only be called from composable code.
     */
    @Composable
    operator fun invoke() {
        // Every field is forwarded unchanged, in order: showFavoriteStore is AboutContent's
        // favoriteEnabled and showCountry its marketplaceEnabled.
        AboutContent(
            staticPaths = staticPaths,
            storeEntity = store,
            consentState = consentState,
            favoriteEnabled = showFavoriteStore,
            storeName = storeName,
            marketplaceEnabled = showCountry,
            onClickOnManageCookies = onClickOnManageCookies,
            onClickChangeFavoriteStore = onClickChangeFavoriteStore,
            onClickStoreInfo = onClickStoreInfo,
            onClickThirdLib = onClickThirdLib,
            onClickMarketplace = onClickMarketplace,
            onOpenWebView = onOpenWebView,
        )
    }

}
