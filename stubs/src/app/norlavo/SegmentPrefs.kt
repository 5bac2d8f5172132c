// Stand-in for the session-replay SDK's segment preferences (not in the tree): the sampled-audience draw kept in the
// SharedPreferences "cs_segment" (the SDK passes the default or value before the key).
package app.norlavo

import android.content.Context

class SegmentPrefs(context: Context) {
    private val preferences = context.getSharedPreferences("cs_segment", Context.MODE_PRIVATE)

    fun getInt(default: Int, key: String): Int = preferences.getInt(key, default)

    fun putInt(value: Int, key: String) = preferences.edit().putInt(key, value).apply()

    fun getBoolean(key: String, default: Boolean): Boolean = preferences.getBoolean(key, default)

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
}
