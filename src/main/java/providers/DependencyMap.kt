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
        )
    }
}
