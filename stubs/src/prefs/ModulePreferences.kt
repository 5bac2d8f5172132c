// Stand-in for the session-replay SDK's preferences store (not in the tree; SolrarenModule.e() hands
// it out): its settings in the SharedPreferences "cs_prefs", keyed by SampleKey name (booleans, ints, longs, texts); the
// listeners added are told of each key put (put = putBoolean, or a long; also imported as SampleStore).
package prefs

import android.content.Context
import android.content.SharedPreferences
import app.ui.state.ConfigKeyListener
import settings.SampleKey

class ModulePreferences(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("cs_prefs", Context.MODE_PRIVATE)

    private val listeners = java.util.concurrent.CopyOnWriteArrayList<ConfigKeyListener>()

    fun addListener(listener: ConfigKeyListener) {
        listeners.add(listener)
    }

    fun getBoolean(key: SampleKey, default: Boolean): Boolean = prefs.getBoolean(key.name, default)

    fun putBoolean(key: SampleKey, value: Boolean) {
        prefs.edit().putBoolean(key.name, value).apply()
        listeners.forEach { it.onConfigKeyChanged(key) }
    }

    fun put(key: SampleKey, value: Boolean) = putBoolean(key, value)

    fun put(key: SampleKey, value: Long) {
        prefs.edit().putLong(key.name, value).apply()
        listeners.forEach { it.onConfigKeyChanged(key) }
    }

    fun getLong(key: SampleKey, default: Long): Long = prefs.getLong(key.name, default)

    fun getString(key: SampleKey, default: String?): String? = prefs.getString(key.name, default)

    fun putString(key: SampleKey, value: String) {
        prefs.edit().putString(key.name, value).apply()
        listeners.forEach { it.onConfigKeyChanged(key) }
    }

    fun getInt(key: SampleKey, fallbackValue: Int): Int = prefs.getInt(key.name, fallbackValue)

    fun putInt(key: SampleKey, value: Int) {
        prefs.edit().putInt(key.name, value).apply()
        listeners.forEach { it.onConfigKeyChanged(key) }
    }
}
