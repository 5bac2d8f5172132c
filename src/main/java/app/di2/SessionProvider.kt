/*
 * Combines the shared preferences store, a prefs helper over the application's base context and
 * the shared device info into the session providers object.
 */
package app.di2

import app.norlavo.AppPrefsHelper
import app.norlavo.LazyProviders

object SessionProvider : Function0<LazyProviders> {
    override fun invoke(): LazyProviders {
        val application = SdkRegistry.application
        return LazyProviders(
            SdkRegistry.appInfoLazy.value,
            AppPrefsHelper(application.baseContext),
            SdkRegistry.deviceInfoLazy.value
        )
    }
}
