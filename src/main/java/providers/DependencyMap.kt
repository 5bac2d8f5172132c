package providers

import dagger.internal.LazyClassKeyMap

/**
 * The view-model key set of an activity component, looked up by class (Dagger's LazyClassKeyMap). The keys were
 * written under the shrunk names of the view-model classes; [CLASS_NAMES] joins each to the class name it stands for.
 * The keys only mark which view models Hilt builds (each maps to TRUE), so a key stands for any one view model of
 * the view-model component; which shrunk name was which class is not recoverable from the code.
 */
class DependencyMap(keys: Map<String, Boolean>) :
    Map<Class<*>, Boolean> by LazyClassKeyMap.of(keys.mapKeys { CLASS_NAMES[it.key] ?: it.key }) {

    companion object {
        /** Shrunk key -> view-model class name, for the view models whose key is known. */
        val CLASS_NAMES = mapOf(
            "Yb.u" to "app.routing.RoutingViewModel",
            "xc.k" to "actions.ContextViewModel",
            "wc.c" to "app.maintenance2.AppLiveStateViewModel",
            "vd.o" to "app.network.ui.NetworkAccountViewModel",
            // The onboarding and main activities' view models, on keys left unknown (any one would do).
            "Nc.h" to "app.onboarding.OnboardingViewModel",
            "Uc.e" to "app.shopping.TrackingViewModel",
            "Xc.a" to "app.viewmodel.MainViewModel",
            "ad.c" to "app.webview.WebViewViewModel",
            // The debug activity's view model, on a key left unknown.
            "Cc.j" to "app.debug.SessionViewModel",
            // The screens' view models, on keys left unknown (any one would do).
            "Bc.b" to "app.ui.product.ProductDetailViewModel",
            "Dc.k" to "app.privacy.PrivacyConsentViewModel",
            "Ic.e" to "checkout.customization.CustomizationViewModel",
            "cc.b0" to "app.home.HomeViewModel",
            "dc.j" to "app.product.ui.ProductDetailsViewModel",
            "bd.b" to "city.search.SearchViewModel",
            "ec.d" to "app.products.ProductsViewModel",
            "fc.i" to "app.ui.screen.ProductsViewModel",
            "dd.v" to "addreview.AddReviewViewModel",
            "ld.c" to "app.reviews2.ReviewsViewModel",
            "Gc.e" to "app.compose.screen.AccountViewModel",
            "md.e0" to "app.places.StoreViewModel",
            "Jc.i" to "app.catalog.CatalogViewModel",
            "Kc.c" to "app.catalog.viewmodel.CatalogViewModel",
            "rd.h" to "favorite.FavoriteStoreViewModel",
            "sd.h" to "viewmodel.EnvironmentViewModel",
            "ud.n" to "app.shopping.ProductViewModel",
            "Od.h" to "app.product2.ProductViewModel",
            "xd.A" to "wishlist.WishlistViewModel",
            // The optimal size screen's view model, on a key left unknown.
            "gc.p" to "app.sizing.OptimalSizeViewModel",
            "zd.j" to "privacy.PrivacyViewModel",
            "Ad.K" to "app.ui.content.ContentViewModel",
            "Ed.l" to "app.scanner.ScannerViewModel",
            "Gd.m" to "app.shop.SearchViewModel",
            "Od.O" to "app.searchfilter.FilterViewModel",
            // The product list screen's view model, on a key left unknown.
            "ic.l" to "app.products3.ProductListViewModel",
            // The log-in screen's view model, on a key left unknown.
            "Fc.K" to "app.account.LoggedOutViewModel",
        )
    }
}
