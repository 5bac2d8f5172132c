// Stand-in for gms measurement's service (not served): config.isEnabled(app, flag) answers the flag's default.
package persistence

open class MeasurementService {
    class Config {
        fun isEnabled(appId: String?, flag: FeatureFlags.Flag): Boolean = flag.default
    }

    @JvmField
    val config = Config()
}
