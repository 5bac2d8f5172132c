/*
 * Routes remote-config errors and update events, by mode, to the owner object it was built with.
 * In mode 0 an error marks the handler discarded and then passes the error on, and update events
 * are ignored. In any other mode an error is only logged. An update there starts a config refresh
 * for each watched key that changed.
 */
package config.remote

import android.util.Log
import appconfig.ConfigRefreshListener
import appconfig.RemoteConfigManager
import appconfig.configClient
import appconfig.mode
import appconfig.refresh
import configsync.ConfigError
import configsync.ConfigUpdateEvent
import crashreport.CrashReporting
import logcore.LogTask
import logformat.LogFormatter

// mode 0 wraps a ConfigUpdateHandler, any other mode wraps a RemoteConfigManager
class RemoteConfigCallback(
    val mode: Int,
    val owner: Any?
) {

    private fun ignoreUpdate(configUpdate: ConfigUpdateEvent) {}

    fun onError(error: ConfigError) {
        when (mode) {
            0 -> {
                val handler = owner as ConfigUpdateHandler
                // The flag is written while holding the handler's monitor, and notifyError is
                // called only after that lock is released.
                synchronized(handler) {
                    handler.isDiscarded = true
                }
                handler.notifyError(error)
            }
            else -> {
                val manager = owner as RemoteConfigManager
                // Logger mode 0 writes only a platform warning. Any other mode also queues an
                // entry on the reporter core's common workers, stamped with the time since the
                // core started: a start of 1,000 ms and a current time of 4,500 ms give 3,500.
                when (manager.logger.mode) {
                    0 -> Log.w(null, "Error updating remote config")
                    else -> {
                        val reporter = CrashReporting.getReporter()
                        val entry = "\u26a0\ufe0f" + " - Error updating remote config"
                        val core = reporter.core
                        val elapsed = System.currentTimeMillis() - core.startTimeMillis
                        core.workers.common.submit(LogTask(core, elapsed, entry, 0))
                        Log.w("ShopLogger", LogFormatter.format("Error updating remote config", null))
                    }
                }
            }
        }
    }

    fun onUpdate(configUpdate: ConfigUpdateEvent) {
        when (mode) {
            0 -> {}
            else -> {
                val updatedKeys = configUpdate.updatedKeys
                val manager = owner as RemoteConfigManager
                val configClient = manager.configClient
                // The two checks are independent. An update that changes both keys triggers two
                // refreshes, each with its own listener (0 for locales, 1 for app rules).
                if (updatedKeys.contains("v8_locales")) {
                    configClient.refresh().addOnCompleteListener(ConfigRefreshListener(manager, 0))
                }
                if (updatedKeys.contains("v8_appRules")) {
                    configClient.refresh().addOnCompleteListener(ConfigRefreshListener(manager, 1))
                }
            }
        }
    }
}
