// Stands for Crashlytics' SettingsProvider (not served): getSettings() answers the default settings (its session
// data limits as sdkVersionProvider).
package settings

import config.SdkVersionProvider

open class SettingsProvider {
    class Settings(@JvmField val sdkVersionProvider: SdkVersionProvider)

    private val settings = Settings(SdkVersionProvider())

    open fun getSettings(): Settings = settings
}
