package connectivity

/** The callback NetworkMonitor registers for the default network (unregistered when the screen leaves). */
typealias NetworkStateCallback = android.net.ConnectivityManager.NetworkCallback
