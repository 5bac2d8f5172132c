/*
 * Supplies Hilt's view-model factory with a component built on demand. The builder records the
 * SavedStateHandle, build() wraps it in a ViewModelGraph, and the graph maps each view-model class
 * to a Provider that constructs that view model only when asked. Constructor arguments come either
 * from MainComponent's numbered providers (the same numbers SwitchingProvider switches on) or from
 * use-case classes created new for each view model. All view models built by one graph receive the
 * same SavedStateHandle.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import actions.ContextViewModel
import app.routing.RoutingViewModel
import app.onboarding.OnboardingViewModel
import app.shopping.TrackingViewModel
import app.usecases.EnvironmentUseCases
import app.usecases.UserUseCases
import app.usecases.CartUseCases
import app.usecases.StoreUseCases
import app.usecases.WishListUseCases
import app.viewmodel.MainViewModel
import app.webview.WebViewViewModel
import addreview.AddReviewViewModel
import app.catalog.CatalogViewModel
import app.compose.screen.AccountViewModel
import app.home.HomeViewModel
import app.places.StoreViewModel
import app.privacy.PrivacyConsentViewModel
import app.product.ui.ProductDetailsViewModel
import app.products.ProductsViewModel
import app.reviews2.ReviewsViewModel
import app.shopping.ProductViewModel
import app.ui.product.ProductDetailViewModel
import app.usecases.CatalogUseCases
import app.usecases.FiltersUseCases
import app.usecases.ProductsUseCases
import app.usecases.ReviewsUseCases
import app.usecases.ScoringUseCases
import checkout.customization.CustomizationViewModel
import favorite.FavoriteStoreViewModel
import viewmodel.EnvironmentViewModel
import wishlist.WishlistViewModel
import deeplink.DeviceInfoProvider
import store.readiness.ReadinessChecker
import app.maintenance2.AppLiveStateViewModel
import app.debug.SessionViewModel
import app.network.ui.NetworkAccountViewModel
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider

/** Builds the view-model component that Hilt's view-model factory asks for the view models of one activity. */
class ViewModelComponentBuilderImpl(
    private val component: MainComponent,
    private val subComponent: SubComponent
) : ViewModelComponentBuilder {
    /**
     * Stays null until savedStateHandle() is called; build() falls back when it is still null.
     */
    private var savedStateHandle: SavedStateHandle? = null

    /**
     * Returns this builder so calls can chain; a second call replaces the handle stored by the
     * first.
     */
    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = apply { savedStateHandle = handle }

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

    /**
     * If no handle was set, the graph gets a new empty SavedStateHandle, so view models reading
     * navigation arguments from it find none.
     */
    override fun build(): ViewModelComponent = ViewModelGraph(component, savedStateHandle ?: SavedStateHandle())
}

/** The view-model component: one provider per view model, keyed by the view model's class. */
class ViewModelGraph(private val component: MainComponent, private val savedStateHandle: SavedStateHandle) : ViewModelComponent, GeneratedComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    /**
     * The cast is unchecked, so a provider number yielding the wrong type compiles and fails with
     * ClassCastException only when that view model is built.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> p(provider: providers.DependencyProvider): T = provider.get() as T

    /**
     * The map is rebuilt on each call, but a Provider constructs nothing until its get() runs.
     * With the plus operator, a key repeated in screenViewModels() would replace the entry given
     * here.
     */
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = mapOf<Class<*>, Provider<ViewModel>>(
        RoutingViewModel::class.java to Provider {
            // By SwitchingProvider's numbering: OnboardingUseCases (34), NetworkMonitor (38),
            // AppLiveStateUseCases (41), HomepageCache (17), AndroidContextHolder (1) and
            // RemoteConfigRepository (47).
            RoutingViewModel(
                p(component.provider34), p(component.provider38), p(component.provider41),
                p(component.provider17), p(component.provider1), p(component.provider47)
            )
        },
        AppLiveStateViewModel::class.java to Provider { AppLiveStateViewModel(p(component.provider41)) },
        NetworkAccountViewModel::class.java to Provider { NetworkAccountViewModel(p(component.provider38), p(component.provider29)) },
        ContextViewModel::class.java to Provider {
            // The context comes from Hilt's application context module, so it is the application
            // context, not an activity.
            ContextViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(component.settings))
        },
        // The onboarding activity's two view models; their use cases are unscoped, built for each view model.
        OnboardingViewModel::class.java to Provider {
            // ReadinessChecker is given CountryRepository (15), StoreRepository (60),
            // UserRepository (61) and PrivacyRepository (54).
            OnboardingViewModel(
                ReadinessChecker(p(component.provider15), p(component.provider60), p(component.provider61), p(component.provider54)),
                EnvironmentUseCases(p(component.provider15)), p(component.provider1), p(component.provider47)
            )
        },
        TrackingViewModel::class.java to Provider {
            // AuthUseCases (21), AnalyticsTracker2 (19), BatchEventTracker (6), AnalyticsTracker
            // (23), DatadogWebViewTracker (20) and AppsFlyerEventLogger (10) come from the
            // component; UserUseCases is new, over UserRepository (61) and WishListRepository
            // (68).
            TrackingViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(component.settings),
                p(component.provider21), p(component.provider19), p(component.provider6), p(component.provider23),
                UserUseCases(p(component.provider61), p(component.provider68)),
                p(component.provider20), p(component.provider10)
            )
        },
        // The main activity's view models.
        MainViewModel::class.java to Provider {
            // The use-case wrappers here are new for each view model, but the state they share
            // lives in the repositories inside them: CartUseCases here and in WebViewViewModel
            // both wrap provider 70, the wish-list cases provider 68.
            MainViewModel(
                UserUseCases(p(component.provider61), p(component.provider68)), p(component.provider29),
                CartUseCases(p(component.provider70)),
                StoreUseCases(p(component.provider60), p(component.provider15), p(component.provider57), p(component.provider28), p(component.provider65)),
                ScoringUseCases(p(component.provider33)),
                WishListUseCases(p(component.provider68), p(component.provider61), p(component.provider15))
            )
        },
        WebViewViewModel::class.java to Provider {
            // DeviceInfoProvider is created directly for each view model; DeepLinkHandler (31) and
            // AuthStoreManager (57) come from the component.
            WebViewViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(component.settings),
                p(component.provider15), DeviceInfoProvider(), p(component.provider20), p(component.provider54),
                p(component.provider31), CartUseCases(p(component.provider70)), p(component.provider21),
                p(component.provider57), p(component.provider6)
            )
        },
        // The debug activity's view model.
        SessionViewModel::class.java to Provider {
            // Besides the shared trackers and repositories, it receives UserPreferences (25),
            // RequestCache (66) and IdentityClient (22).
            SessionViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(component.settings),
                p(component.provider1), p(component.provider54), p(component.provider61), p(component.provider21),
                p(component.provider25), EnvironmentUseCases(p(component.provider15)), p(component.provider66), p(component.provider22)
            )
        },
    ) + screenViewModels()

    /**
     * A getter, so each use calls provideContext again instead of keeping a value.
     */
    private val context get() = ApplicationContextModule_ProvideContextFactory.provideContext(component.settings)
    /**
     * Each call builds a new ProductsUseCases over ProductCaches (71), CountryRepository (15),
     * FacetFiltersRepository (73), ViewedProductRepository (30), RecommendationsRepository (32)
     * and Logger2 (18).
     */
    private fun products() = ProductsUseCases(
        p(component.provider71), p(component.provider15), p(component.provider73), p(component.provider30),
        p(component.provider32), p(component.provider18)
    )
    /**
     * The same arguments as the StoreUseCases built inline for MainViewModel; a change to its
     * constructor must be made in both places.
     */
    private fun stores() = StoreUseCases(p(component.provider60), p(component.provider15), p(component.provider57), p(component.provider28), p(component.provider65))
    private fun environment() = EnvironmentUseCases(p(component.provider15))
    /**
     * Combines WishListRepository (68), UserRepository (61) and CountryRepository (15).
     */
    private fun wishList() = WishListUseCases(p(component.provider68), p(component.provider61), p(component.provider15))

    /** The screens' view models (each screen asks for its own with hiltViewModel). */
    private fun screenViewModels(): Map<Class<*>, Provider<ViewModel>> = mapOf<Class<*>, Provider<ViewModel>>(
        ProductDetailViewModel::class.java to Provider {
            // Besides the helper-built use cases, it takes OptimalSizeRepository (36) and a
            // ScoringUseCases over ScoringRepository (33).
            ProductDetailViewModel(
                savedStateHandle, stores(), environment(), p(component.provider36), products(),
                ScoringUseCases(p(component.provider33)), wishList()
            )
        },
        PrivacyConsentViewModel::class.java to Provider { PrivacyConsentViewModel(context, p(component.provider54)) },
        CustomizationViewModel::class.java to Provider { CustomizationViewModel(savedStateHandle, environment(), CartUseCases(p(component.provider70))) },
        HomeViewModel::class.java to Provider { HomeViewModel(p(component.provider17), p(component.provider12), p(component.provider61)) },
        ProductDetailsViewModel::class.java to Provider { ProductDetailsViewModel(products(), savedStateHandle) },
        city.search.SearchViewModel::class.java to Provider { city.search.SearchViewModel(savedStateHandle, stores(), products()) },
        ProductsViewModel::class.java to Provider { ProductsViewModel(products(), savedStateHandle) },
        app.ui.screen.ProductsViewModel::class.java to Provider { app.ui.screen.ProductsViewModel(products(), savedStateHandle) },
        AddReviewViewModel::class.java to Provider { AddReviewViewModel(savedStateHandle, products(), p(component.provider26), p(component.provider37)) },
        ReviewsViewModel::class.java to Provider { ReviewsViewModel(context, savedStateHandle, products(), ReviewsUseCases(p(component.provider37))) },
        AccountViewModel::class.java to Provider { AccountViewModel(p(component.provider29)) },
        StoreViewModel::class.java to Provider { StoreViewModel(savedStateHandle, p(component.provider74), stores()) },
        CatalogViewModel::class.java to Provider { CatalogViewModel(CatalogUseCases(p(component.provider72))) },
        app.catalog.viewmodel.CatalogViewModel::class.java to Provider {
            // A different class from the CatalogViewModel above, so it is a separate key. It also
            // gets FiltersUseCases over FacetFiltersRepository (73).
            app.catalog.viewmodel.CatalogViewModel(CatalogUseCases(p(component.provider72)), FiltersUseCases(p(component.provider73)))
        },
        FavoriteStoreViewModel::class.java to Provider { FavoriteStoreViewModel(stores(), p(component.provider29)) },
        EnvironmentViewModel::class.java to Provider { EnvironmentViewModel(environment()) },
        ProductViewModel::class.java to Provider {
            // This ProductViewModel and app.product2.ProductViewModel are separate classes and
            // keys, built with different arguments.
            ProductViewModel(context, wishList(), products(), ScoringUseCases(p(component.provider33)), CartUseCases(p(component.provider70)))
        },
        app.product2.ProductViewModel::class.java to Provider { app.product2.ProductViewModel(products(), savedStateHandle) },
        privacy.PrivacyViewModel::class.java to Provider { privacy.PrivacyViewModel(environment(), p(component.provider15), stores()) },
        app.ui.content.ContentViewModel::class.java to Provider { app.ui.content.ContentViewModel(p(component.provider15), p(component.provider47), p(component.provider25)) },
        app.scanner.ScannerViewModel::class.java to Provider { app.scanner.ScannerViewModel(products(), environment()) },
        app.shop.SearchViewModel::class.java to Provider { app.shop.SearchViewModel(app.usecases.RecentSearchUseCases(p(component.provider35))) },
        app.searchfilter.FilterViewModel::class.java to Provider {
            // Takes the repositories directly instead of use cases: ProductCaches (71),
            // CountryRepository (15), FacetFiltersRepository (73) and CategoriesRepository (72).
            app.searchfilter.FilterViewModel(p(component.provider71), p(component.provider15), p(component.provider73), p(component.provider72), savedStateHandle)
        },
        app.products3.ProductListViewModel::class.java to Provider {
            // The same four repositories as FilterViewModel, without the SavedStateHandle.
            app.products3.ProductListViewModel(p(component.provider71), p(component.provider15), p(component.provider73), p(component.provider72))
        },
        app.sizing.OptimalSizeViewModel::class.java to Provider { app.sizing.OptimalSizeViewModel(savedStateHandle, products(), p(component.provider36)) },
        app.account.LoggedOutViewModel::class.java to Provider { app.account.LoggedOutViewModel(UserUseCases(p(component.provider61), p(component.provider68))) },
        WishlistViewModel::class.java to Provider {
            // products() is called twice, so the view model receives two separate ProductsUseCases
            // instances over the same component repositories.
            WishlistViewModel(
                wishList(), stores(), environment(), products(), UserUseCases(p(component.provider61), p(component.provider68)),
                products(), p(component.provider36)
            )
        },
    )

    /**
     * Empty: every view model here is built through the provider map above, and none takes
     * assisted arguments.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
}
