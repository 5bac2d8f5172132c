// Stands for androidx.savedstate.SavedStateRegistry.SavedStateProvider.
package savedstate

typealias StateProvider = androidx.savedstate.SavedStateRegistry.SavedStateProvider
