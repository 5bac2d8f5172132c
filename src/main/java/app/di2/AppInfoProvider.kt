/*
 * Supplies the shared preferences store, built from the application SdkRegistry holds.
 */
package app.di2

import prefs.ModulePreferences as PreferencesStore

object AppInfoProvider : Function0<PreferencesStore> {
    override fun invoke(): PreferencesStore {
        return PreferencesStore(SdkRegistry.application)
    }
}
