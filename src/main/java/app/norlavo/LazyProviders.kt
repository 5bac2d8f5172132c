/*
 * Holds the preferences store and device info, and creates the install-info and app-preferences
 * providers on first access, passing each this holder.
 */
package app.norlavo

import app.text.DeviceInfo
import prefs.ModulePreferences as PreferencesStore

class LazyProviders(
    val preferencesStore: PreferencesStore,
    appPrefsHelper: AppPrefsHelper,
    val deviceInfo: DeviceInfo) {
    val lazyInstallInfo: Lazy<InstallInfoProvider> = lazy { InstallInfoProvider(this) }
    val lazyAppPrefs: Lazy<AppPreferencesProvider> = lazy { AppPreferencesProvider(appPrefsHelper, this) }
}
