// Stands for the Xiaomi GetApps install-referrer library (a device store's service, not served): only the listener
// type that AppsFlyer's SDK names. Its client class is absent, so AppsFlyer finds no GetApps store, as on other devices.
package com.miui.referrer.api

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)
    fun onGetAppsServiceDisconnected()
}
