// Stand-in for the session-replay SDK's screen view tracker (not in the tree; ModuleRegistry builds it on the SDK's
// preferences store): the store, and the screen number whose view counts ScreenViewGate holds.
package tracking

class ScreenViewTracker(@JvmField val preferencesStore: Any?) {
    @JvmField
    var lastRegisteredSession: Int = 0
}
