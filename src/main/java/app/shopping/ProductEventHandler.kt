/*
 * Sends screen-view tracking for one tracked screen: invoke matches the event's concrete type and
 * calls, per screen, some mix of the ca page display, a batch event, a Datadog action, an
 * AppsFlyer event and a solraRen screen view, all through repositories held by the
 * TrackingViewModel. Each page info sent to the ca repository is copied with the event's tracking
 * args. Category screens first resolve a taxonomy path with store.findTrackingPath and reuse that
 * path for both the page info and the batch page name. Some screens send only a Datadog action or
 * only a screen view.
 */
package app.shopping

import app.model2.TaxonomyNode
import app.model2.AccountDestination
import app.model2.AccountSettingsDestination
import app.model2.CartDestination
import app.model2.CatalogDestination
import app.model2.FavoriteStorePickerDestination
import app.model2.FindMySizeOnboardingDestination
import app.model2.FindMySizeUpdateDestination
import app.model2.HomepageDestination
import app.model2.OnboardingDestination
import app.model2.PageInfos
import app.model2.ProductDetailDestination
import app.model2.ProductListDestination
import app.model2.SearchDestination
import app.model2.WishlistDestination
import app.model2.WishlistOnboardingDestination
import app.model2.ProductDetailsEvent
import app.model2.ProfileDetailsScreen
import app.model2.SearchEvent
import app.model2.WishlistScreen
import app.remote.AnalyticsTracker
import app.remote.DatadogWebViewTracker
import app.norlavo.ScreenViewData
import app.ui2.AppUtils.stripAccents
import app.ui2.ViewMappers.toModel

/**
 * Both the event and the store are fixed at construction, so each instance reports exactly one
 * event; invoke is a suspend operator and must be called from a coroutine.
 */
class ProductEventHandler(private val event: TrackedScreen, private val store: TrackingViewModel) {
    suspend operator fun invoke() {
        // A null trackingArgs becomes an empty list, so every copy(trackingArgs = ...) below gets
        // a list rather than null.
        val trackingArgs = event.trackingArgs ?: emptyList()
        when (event) {
            is Home -> {
                store.caTrackingRepository.sendPageDisplay(PageInfos.homePage.copy(trackingArgs = trackingArgs))
                store.dataDogTrackingRepository.trackAction(HomepageDestination.INSTANCE)
                // The logged-in flag is read at the moment of tracking and sent with the home
                // screen view.
                store.solraRenTrackingRepository.trackScreenView(SolraRenEvent.HomeScreen(store.checkLoggedIn()))
            }
            is Search -> {
                val pageInfo = PageInfos.search.copy(trackingArgs = trackingArgs)
                // The ca search display gets the search term separately from the page info, which
                // carries only the tracking args.
                store.caTrackingRepository.sendSearchResultDisplay(pageInfo, event.searchTerm)
                store.batchTrackingRepository.trackBatchEvent(
                    "launched_search",
                    pageContext = listOf("mot_cle" to event.searchTerm)
                )
                store.dataDogTrackingRepository.trackAction(SearchDestination.INSTANCE)
                store.appsFlyerRepository.logEvent(app.model2.Search(event.searchTerm))
                store.solraRenTrackingRepository.trackScreenView(SearchEvent(event.searchTerm))
            }
            is ProductDetail -> {
                // The page info is derived from the product itself and only then given the
                // tracking args.
                val pageInfo = PageInfos.pageInfoForProduct(event.product).copy(trackingArgs = trackingArgs)
                store.caTrackingRepository.sendProductPageDisplay(pageInfo, event.product, event.price)
                
                // The product is converted with toModel so the batch event gets it as its product
                // context, sent with the price.
                val productContext = event.product.toModel()
                store.batchTrackingRepository.trackBatchEvent(
                    "visited_product_page",
                    "fiche_produit",
                    productContext,
                    event.price
                )
                store.dataDogTrackingRepository.trackAction(ProductDetailDestination.INSTANCE)
                
                store.appsFlyerRepository.logEvent(app.model2.ProductDetail(event.product.code))
                store.solraRenTrackingRepository.trackScreenView(
                    ProductDetailsEvent(event.product.id, event.product.label)
                )
            }
            is Category -> {
                // A null catalogue or a null category list yields an empty list, so the path
                // search still runs and returns no match.
                val categories = (event.catalogue?.allCategories as List<TaxonomyNode>?) ?: emptyList()
                // A null termOrCatId becomes an empty query.
                val query = event.termOrCatId ?: ""
                // The search starts from an empty accumulated path; a null result means no
                // matching node, and the page info then gets an empty path.
                val foundPath = store.findTrackingPath(categories, query, emptyList())
                val pageInfo = PageInfos.pageInfoForCategory(event.category, foundPath ?: emptyList())
                val pageInfoWithParams = pageInfo.copy(trackingArgs = trackingArgs)
                store.caTrackingRepository.sendPageDisplay(pageInfoWithParams)
                
                // Batch tracking for the category page load
            
                val pathString = foundPath?.joinToString("_") { it.name }?.stripAccents()?.lowercase()?.replace(" ", "_") ?: ""
                // The page name is built from the found path: nodes named "Women" and "Summer
                // Dresses" give "page_liste_women_summer_dresses"; with no path it is just
                // "page_liste_".
                store.batchTrackingRepository.trackBatchEvent(
                    "visited_page",
                    "page_liste_$pathString"
                )
                store.dataDogTrackingRepository.trackAction(ProductListDestination.INSTANCE)
                store.appsFlyerRepository.logEvent(app.model2.Category(event.category))
                // The category name is read from the page info built above, with an empty string
                // when it has none.
                store.solraRenTrackingRepository.trackScreenView(
                    SolraRenEvent.CategoryEntity(pageInfoWithParams.categoryName ?: "")
                )
            }
            is Cart -> {
                store.dataDogTrackingRepository.trackAction(CartDestination.INSTANCE)
                store.solraRenTrackingRepository.trackScreenView(SolraRenEvent.CartScreen)
            }

            is Catalog -> {
                // The catalog screen reuses the categories page info rather than a per-category
                // one.
                store.caTrackingRepository.sendPageDisplay(PageInfos.categories.copy(trackingArgs = trackingArgs))
                store.dataDogTrackingRepository.trackAction(CatalogDestination.INSTANCE)
                store.solraRenTrackingRepository.trackScreenView(SolraRenEvent.CatalogScreen)
            }
            is SearchScreen ->
                store.solraRenTrackingRepository.trackScreenView(app.model2.SearchScreen.INSTANCE)

            is WishList -> {
                store.dataDogTrackingRepository.trackAction(WishlistDestination.INSTANCE)
                store.solraRenTrackingRepository.trackScreenView(WishlistScreen(store.checkLoggedIn()))
            }
            is WishListLogout -> store.dataDogTrackingRepository.trackAction(WishlistOnboardingDestination.INSTANCE)

            is FindMySizeUpdateProfile ->
                store.dataDogTrackingRepository.trackAction(FindMySizeUpdateDestination.INSTANCE)

            is FindMySizeOnboardingProfile -> store.dataDogTrackingRepository.trackAction(FindMySizeOnboardingDestination.INSTANCE)

            is Profile2 -> {
                // The login state is fetched first so the profile screen view reports it.
                val isLoggedIn = store.checkLoggedIn()
                store.solraRenTrackingRepository.trackScreenView(ProfileDetailsScreen(isLoggedIn))
            }

            is Account -> store.dataDogTrackingRepository.trackAction(AccountDestination.INSTANCE)

            is Login -> store.solraRenTrackingRepository.trackScreenView(SolraRenEvent.AuthenticationScreen)

            is FavoriteStore -> store.dataDogTrackingRepository.trackAction(FavoriteStorePickerDestination.INSTANCE)

            is Onboarding ->
                store.dataDogTrackingRepository.trackAction(OnboardingDestination.INSTANCE)

            is AccountSetting -> store.dataDogTrackingRepository.trackAction(AccountSettingsDestination.INSTANCE)
        }
    }
}

/** The Datadog view of a tracked screen. */
private fun DatadogWebViewTracker.trackAction(screen: app.tracking.TrackedScreen) = trackScreen(screen)

/** Session-replay screen views go through AnalyticsTracker's companion. */
private fun AnalyticsTracker.trackScreenView(data: ScreenViewData) = AnalyticsTracker.trackScreenView(data)
