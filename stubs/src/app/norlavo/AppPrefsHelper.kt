// Stand-in for the session-replay SDK's app preferences helper (not in the tree): the SDK's "cs_app"
// SharedPreferences (consent choice, pending hide event), keys as KeyUtils stores them.
package app.norlavo

import android.content.Context
import android.content.SharedPreferences
import util.KeyUtils

class AppPrefsHelper(context: Context) {
    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences("cs_app", Context.MODE_PRIVATE)

    fun contains(key: String): Boolean = preferences.contains(KeyUtils.namespaced(key))

    fun getBoolean(key: String, default: Boolean): Boolean = preferences.getBoolean(KeyUtils.namespaced(key), default)

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(KeyUtils.namespaced(key), value).apply()
    }

    fun remove(key: String) {
        preferences.edit().remove(KeyUtils.namespaced(key)).apply()
    }
}
