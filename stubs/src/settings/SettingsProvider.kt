// Stands for Crashlytics' SettingsProvider (not served): getSettings() answers the default settings (its session
// data limits as sdkVersionProvider). Settings (also named settings.AppSettings) = Crashlytics' Settings: when they
// expire, the session data, the feature flags (collect reports, ANRs, build ids: app.camera.DeferrableSurfaceCloser,
// merged by R8) and the on-demand upload rate, backoff base and backoff step.
package settings

import app.camera.DeferrableSurfaceCloser
import config.SdkVersionProvider

typealias AppSettings = SettingsProvider.Settings

open class SettingsProvider {
    class Settings(
        @JvmField val expiresAtMillis: Long,
        @JvmField val sdkVersionProvider: SdkVersionProvider,
        @JvmField val featureFlagData: DeferrableSurfaceCloser,
        @JvmField val onDemandUploadRatePerMinute: Double,
        @JvmField val onDemandBackoffBase: Double,
        @JvmField val onDemandBackoffStepDurationSeconds: Int,
    ) {
        constructor(sdkVersionProvider: SdkVersionProvider) :
            this(Long.MAX_VALUE, sdkVersionProvider, DeferrableSurfaceCloser(true, false, false), 10.0, 1.2, 60)
    }

    private val settings = Settings(SdkVersionProvider())

    open fun getSettings(): Settings = settings
}
