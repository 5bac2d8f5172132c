// Stand-in for the session-replay SDK's install info provider (not in the tree), built with the
// LazyProviders that holds it.
package app.norlavo

class InstallInfoProvider(@JvmField val providers: Any?)
