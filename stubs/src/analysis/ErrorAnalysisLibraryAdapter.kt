// Stand-in for the error-analysis add-on's library object (not served): the ErrorAnalysisLibrary its crash and API
// error reports go to. currentScreen() (also called session()) = the screen view being recorded, none until set: its
// preferences store (store) and screen number. recordError keeps each error in errors; setCustomAttribute records.
package analysis

import app.telemetry.rules.ErrorAnalysisLibrary
import prefs.ModulePreferences
import settings.SampleKey

class ErrorAnalysisLibraryAdapter : ErrorAnalysisLibrary {
    class Screen(@JvmField val preferencesStore: ModulePreferences, @JvmField var screenNumber: Int) {
        val store: Store get() = Store(preferencesStore)
    }

    /** The screen's stored values, by key. */
    class Store(private val preferences: ModulePreferences) {
        fun getLong(key: SampleKey, default: Long): Long = preferences.prefs.getLong(key.name, default)
        fun getInt(key: SampleKey, default: Int): Int = preferences.getInt(key, default)
    }

    @JvmField var screen: Screen? = null
    val errors = mutableListOf<Any>()
    val attributes = mutableMapOf<String, Int>()

    fun currentScreen(): Screen? = screen
    fun session(): Screen? = screen

    fun recordError(error: Any) {
        errors += error
    }

    override fun setCustomAttribute(name: String, value: Int) {
        attributes[name] = value
    }
}
