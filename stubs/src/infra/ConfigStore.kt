// Stand-in for the session-replay SDK's configuration holder (core absent): current() is the configuration
// (baseUrl of its backend, loggingOptions). No backend is served: the base URL is this machine's.
package infra

import options.LoggingOptions

class ConfigStore(@JvmField val baseUrl: Any?, @JvmField val loggingOptions: Any?) {
    companion object {
        private val current = ConfigStore("http://127.0.0.1", LoggingOptions(false))

        @JvmStatic
        fun current(): ConfigStore = current
    }
}
