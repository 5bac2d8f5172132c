// Stand-in for com.appsflyer.lvl.AppsFlyerLVL, AppsFlyer's optional licence-verification add-on (not served; the
// served af-android-sdk calls it when it starts, and fails with NoClassDefFoundError without it). Nothing is
// verified here: every check answers onLvlFailure, as when the verification can't run on the device.
package com.appsflyer.lvl

import android.content.Context

object AppsFlyerLVL {
    interface resultListener {
        fun onLvlResult(signedData: String?, signature: String?)
        fun onLvlFailure(exception: Exception)
    }

    @JvmStatic
    fun checkLicense(nonce: Long, context: Context, listener: resultListener) {
        listener.onLvlFailure(IllegalStateException("licence verification is not available"))
    }
}
