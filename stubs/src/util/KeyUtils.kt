// Stand-in for the session-replay SDK's shared-preferences key helper (not in the tree): the key
// under which a setting is stored in the SDK's "cs_app" preferences. Keys are stored as given.
package util

object KeyUtils {
    @JvmStatic
    fun namespaced(key: String): String = key

    /** The same key helper as the SDK's base preferences call it (also imported as app.prefs.BasePreferences). */
    @JvmStatic
    fun keyFor(key: String): String = namespaced(key)
}
