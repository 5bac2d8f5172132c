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
    private var savedStateHandle: SavedStateHandle? = null

    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = apply { savedStateHandle = handle }

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

    override fun build(): ViewModelComponent = ViewModelGraph(component)
}

/** The view-model component: one provider per view model, keyed by the view model's class. */
class ViewModelGraph(private val component: MainComponent) : ViewModelComponent, GeneratedComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    @Suppress("UNCHECKED_CAST")
    private fun <T> p(provider: providers.DependencyProvider): T = provider.get() as T

    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = mapOf(
        RoutingViewModel::class.java to Provider {
            RoutingViewModel(
                p(component.provider34), p(component.provider38), p(component.provider41),
                p(component.provider17), p(component.provider1), p(component.provider47)
            )
        },
        AppLiveStateViewModel::class.java to Provider { AppLiveStateViewModel(p(component.provider41)) },
        NetworkAccountViewModel::class.java to Provider { NetworkAccountViewModel(p(component.provider38), p(component.provider29)) },
        ContextViewModel::class.java to Provider {
            ContextViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(component.settings))
        },
        // The onboarding activity's two view models; their use cases are unscoped, built for each view model.
        OnboardingViewModel::class.java to Provider {
            OnboardingViewModel(
                ReadinessChecker(p(component.provider15), p(component.provider60), p(component.provider61), p(component.provider54)),
                EnvironmentUseCases(p(component.provider15)), p(component.provider1), p(component.provider47)
            )
        },
        TrackingViewModel::class.java to Provider {
            TrackingViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(component.settings),
                p(component.provider21), p(component.provider19), p(component.provider6), p(component.provider23),
                UserUseCases(p(component.provider61), p(component.provider68)),
                p(component.provider20), p(component.provider10)
            )
        },
        // The main activity's view models.
        MainViewModel::class.java to Provider {
            MainViewModel(
                UserUseCases(p(component.provider61), p(component.provider68)), p(component.provider29),
                CartUseCases(p(component.provider70)),
                StoreUseCases(p(component.provider60), p(component.provider15), p(component.provider57), p(component.provider28), p(component.provider65)),
                WishListUseCases(p(component.provider68), p(component.provider61), p(component.provider15))
            )
        },
        WebViewViewModel::class.java to Provider {
            WebViewViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(component.settings),
                p(component.provider15), DeviceInfoProvider(), p(component.provider20), p(component.provider54),
                p(component.provider31), CartUseCases(p(component.provider70)), p(component.provider21),
                p(component.provider57), p(component.provider6)
            )
        },
        // The debug activity's view model.
        SessionViewModel::class.java to Provider {
            SessionViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(component.settings),
                p(component.provider1), p(component.provider54), p(component.provider61), p(component.provider21),
                p(component.provider25), EnvironmentUseCases(p(component.provider15)), p(component.provider66), p(component.provider22)
            )
        },
    )

    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
}
