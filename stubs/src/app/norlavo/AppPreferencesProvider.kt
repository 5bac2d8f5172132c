// Stand-in for the session-replay SDK's app preferences provider (not in the tree): the AppPrefsHelper
// and the LazyProviders that holds it.
package app.norlavo

class AppPreferencesProvider(@JvmField val appPrefs: AppPrefsHelper, @JvmField val providers: Any?)
