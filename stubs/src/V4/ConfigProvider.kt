// Stand-in for the session-replay SDK's configuration provider (not in the tree): the SDK's project
// configuration, read from its preferences store. The stand-in has no remote configuration: none.
package V4

import prefs.ModulePreferences

class ConfigProvider(@JvmField val preferencesStore: ModulePreferences) {
    /** The project configuration; the stand-in SDK fetches none. */
    val configuration: Any? get() = null
}
