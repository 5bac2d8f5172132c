// Stand-in for the session-replay SDK's SharedPreferences wrapper base class (not in the tree):
// preferences = the named SharedPreferences; g = contains, j = putInt, f = getInt.
package storage

import android.content.Context
import android.content.SharedPreferences

open class SharedPreferencesHolder(context: Context, name: String) {
    @JvmField
    val preferences: Any = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /** Whether [key] is stored. */
    fun g(key: String): Boolean = (preferences as SharedPreferences).contains(key)

    /** Stores the Int [value] under [key]. */
    fun j(value: Int, key: String) {
        (preferences as SharedPreferences).edit().putInt(key, value).apply()
    }

    /** The Int stored under [key], or [defaultValue]. */
    fun f(defaultValue: Int, key: String): Int = (preferences as SharedPreferences).getInt(key, defaultValue)
}
