package providers

import dagger.internal.LazyClassKeyMap

/**
 * The view-model key set of an activity component, looked up by class (Dagger's LazyClassKeyMap). The keys were
 * written under the shrunk names of the view-model classes; [CLASS_NAMES] joins each to the class name it stands for.
 */
class DependencyMap(keys: Map<String, Boolean>) :
    Map<Class<*>, Boolean> by LazyClassKeyMap.of(keys.mapKeys { CLASS_NAMES[it.key] ?: it.key }) {

    companion object {
        /** Shrunk key -> view-model class name, for the view models whose key is known. */
        val CLASS_NAMES = mapOf(
            "Yb.u" to "app.routing.RoutingViewModel",
        )
    }
}
