// Stand-in for the session-replay SDK's preferences store (not in the tree; SolrarenModule.e() hands
// it out): its settings in the SharedPreferences "cs_prefs", keyed by SampleKey name (booleans and ints).
package prefs

import android.content.Context
import android.content.SharedPreferences
import settings.SampleKey

class ModulePreferences(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("cs_prefs", Context.MODE_PRIVATE)

    fun getBoolean(key: SampleKey, default: Boolean): Boolean = prefs.getBoolean(key.name, default)

    fun putBoolean(key: SampleKey, value: Boolean) {
        prefs.edit().putBoolean(key.name, value).apply()
    }

    fun getInt(key: SampleKey, fallbackValue: Int): Int = prefs.getInt(key.name, fallbackValue)

    fun putInt(key: SampleKey, value: Int) {
        prefs.edit().putInt(key.name, value).apply()
    }
}
