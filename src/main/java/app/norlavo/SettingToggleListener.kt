/*
 * Handles a settings change by writing the new value to the preferences store under a key chosen
 * by settingIndex. Index 0 stores a numeric scroll delay as an int. Indexes 1 to 3, and every
 * other index, store booleans.
 */
package app.norlavo

import kotlin.jvm.functions.Function1
import settings.SampleKey as PreferencesKey
import prefs.ModulePreferences as PreferencesStore

internal class SettingToggleListener(
    val host: SettingsFragment,
    val settingIndex: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (settingIndex) {
            0 -> {
                // Accepts any Number and truncates it to Int, so 250.7 is stored as 250. A null or
                // non-numeric value throws ClassCastException.
                val delayMillis = (value as Number).toInt()
                // The view model's store must be this preferences type, or the cast throws before
                // anything is written.
                val dataStoreService = (host.settingsViewModel.preferencesStore as PreferencesStore)
                dataStoreService.putInt(PreferencesKey.CLIENT_MODE_LONG_SNAPSHOT_SCROLL_DELAY_MILLISECONDS, delayMillis)
            }
            1 -> {
                // A null or non-Boolean value throws ClassCastException, and nothing is stored.
                val enabled = value as Boolean
                val dataStoreService = (host.settingsViewModel.preferencesStore as PreferencesStore)
                dataStoreService.putBoolean(PreferencesKey.CLIENT_MODE_SCREENGRAPH_OPTIMIZATION_MODE, enabled)
            }
            2 -> {
                val enabled = value as Boolean
                val dataStoreService = (host.settingsViewModel.preferencesStore as PreferencesStore)
                dataStoreService.putBoolean(PreferencesKey.DEVELOPER_SESSION_TIMEOUT_TO_0, enabled)
            }
            3 -> {
                val enabled = value as Boolean
                val dataStoreService = (host.settingsViewModel.preferencesStore as PreferencesStore)
                dataStoreService.putBoolean(PreferencesKey.CLIENT_MODE_STATIC_SNAPSHOT_MODE, enabled)
            }
            else -> {
                // Every index other than 0 to 3, including negative ones, writes the local session
                // replay flag.
                val enabled = value as Boolean
                val dataStoreService = (host.settingsViewModel.preferencesStore as PreferencesStore)
                dataStoreService.putBoolean(PreferencesKey.LOCAL_SESSION_REPLAY_MODE, enabled)
            }
        }
    }
}
