package app.init.config

import android.content.Context

/** Whether this app runs as an instant app (Android O and later; never before). */
object InstantAppChecker {
    fun isInstantApp(context: Context): Boolean =
        android.os.Build.VERSION.SDK_INT >= 26 && context.packageManager.isInstantApp
}
