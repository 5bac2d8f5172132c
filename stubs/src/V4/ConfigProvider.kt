// Stand-in for the session-replay SDK's configuration provider (not in the tree): the SDK's project configuration (its
// project config: opt-in required, enabled, sample rate; its in-app features settings), the current bundle
// configuration (its session-replay recording rate) and the settings' sample rate, read from its preferences store.
// The stand-in has no remote configuration: none.
package V4

import prefs.ModulePreferences

class ConfigProvider(@JvmField val preferencesStore: ModulePreferences) {
    class ProjectConfig(val optInRequired: Boolean, val enabled: Boolean, val sampleRate: Float)

    class Config(val projectConfig: ProjectConfig)

    class InAppConfig(val activationKey: String?, val enabled: Boolean)

    class ProjectSettings(val inApp: InAppConfig)

    class Project(val settings: ProjectSettings)

    class Configuration(val config: Config, val project: Project)

    class Settings(val sampleRate: Int)

    class ReplayConfig(val recordingRate: Float)

    class BundleConfig(val norlaVo: ReplayConfig)

    /** The project configuration; the stand-in SDK fetches none. */
    val configuration: Configuration? get() = null

    fun currentBundleConfig(): BundleConfig? = null

    /** The project's settings (its sample rate); none without a configuration. */
    val settings: Settings? get() = null
}
