/*
 * Turns default-network callbacks from ConnectivityManager into a Flow of connectivity booleans,
 * logging each change. Collection starts with the current status read by InternetStatusEmitter,
 * then follows onAvailable as true and onLost as false. Repeated values are dropped, so an initial
 * true followed by onAvailable yields a single true.
 */
package app.remote

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import app.ui3.Logger2
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class NetworkMonitor(
    context: Context,
    @JvmField val logger: Logger2
) {

    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Each collector registers its own callback, and awaitClose unregisters it when collection
     * ends. Because onStart sits after onEach, the initial status goes straight downstream and is
     * not logged as "Internet exists".
     */
    fun observeConnectivity(): Flow<Boolean> = callbackFlow {

        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                logger.logInfo("Network available")
                // trySend does not suspend, so it can run on the callback thread; its result is
                // ignored, so a value that cannot be sent is dropped.
                trySend(true)
            }

            override fun onLost(network: Network) {
                logger.logWarning("Network lost")
                trySend(false)
            }
        }

        connectivityManager.registerDefaultNetworkCallback(callback)

        awaitClose {
            connectivityManager.unregisterNetworkCallback(callback)
        }

    }
        .onEach{internetExists  ->
             logger.logDebug("Internet exists: $internetExists")
        }
        .onStart{
            // Emits the current status before the first callback arrives
            InternetStatusEmitter(this@NetworkMonitor).emitStatus(this)
        }
        .distinctUntilChanged()

}
