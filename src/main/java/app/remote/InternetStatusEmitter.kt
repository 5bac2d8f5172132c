/*
 * Emits once whether the active network currently reports internet capability, read from the
 * monitor's ConnectivityManager.
 */
package app.remote

import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.FlowCollector

class InternetStatusEmitter(private val monitor: NetworkMonitor) {
    suspend fun emitStatus(collector: FlowCollector<Boolean>) {
        val manager = monitor.connectivityManager
        val active = manager.activeNetwork
        // With no active network or no capabilities for it, the chain yields null, which is
        // reported as false.
        val hasInternet =
            manager.getNetworkCapabilities(active)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                ?: false
        collector.emit(hasInternet)
    }
}
