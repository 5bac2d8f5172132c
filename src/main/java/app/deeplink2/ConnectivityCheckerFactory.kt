/*
 * Builds the image loader's connectivity checker from the application context. It uses the system
 * connectivity service only when that service exists and the network state permission is granted.
 */
package app.deeplink2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import coil3.network.ConnectivityChecker
import app.deeplink2.f_2

object ConnectivityCheckerFactory : (Context) -> ConnectivityChecker {
  override fun invoke(context: Context): ConnectivityChecker {
    val applicationContext = context.applicationContext
    val connectivityManager =
        applicationContext.getSystemService(ConnectivityManager::class.java)
    if (connectivityManager != null &&
        ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.ACCESS_NETWORK_STATE) ==
            PackageManager.PERMISSION_GRANTED) {
      try {
        return f_2(connectivityManager)
      } catch (e: Exception) {
        // Falls back to a checker that always reports online
      }
    }
    // A missing service, a denied permission or a failed creation all end here.
    return ConnectivityChecker.ONLINE
  }
}
