// Stands for Coil's ConnectivityCheckerApi23 (internal to coil-network-core): online while the active network
// has the internet capability.
package app.deeplink2

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import coil3.network.ConnectivityChecker

class f_2(private val connectivityManager: ConnectivityManager) : ConnectivityChecker {
    override fun isOnline(): Boolean {
        val network = connectivityManager.activeNetwork ?: return false
        return connectivityManager.getNetworkCapabilities(network)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }
}
