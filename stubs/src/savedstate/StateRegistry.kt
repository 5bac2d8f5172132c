// Stands for androidx.savedstate.SavedStateRegistry; registerProvider = registerSavedStateProvider.
package savedstate

typealias StateRegistry = androidx.savedstate.SavedStateRegistry

fun StateRegistry.registerProvider(key: String, provider: StateProvider) = registerSavedStateProvider(key, provider)
