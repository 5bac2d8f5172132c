// Stand-in for Firebase Remote Config's realtime update listener registration (not served): discarded once an error
// ends it; the errors it was told of are kept.
package config.remote

import configsync.ConfigError

class ConfigUpdateHandler {
    @JvmField var isDiscarded = false
    val errors = mutableListOf<ConfigError>()

    fun notifyError(error: ConfigError) {
        errors += error
    }
}
