// Stand-in for com.iovation.mobile.android.FraudForceManager (iovation FraudForce SDK, not served): records the
// configuration and the refresh calls; collects nothing.
package com.iovation.mobile.android

import android.content.Context

object FraudForceManager {
    @JvmStatic var configuration: FraudForceConfiguration? = null
        private set
    @JvmStatic var refreshCount: Int = 0
        private set

    @JvmStatic fun initialize(configuration: FraudForceConfiguration, context: Context) { this.configuration = configuration }

    @JvmStatic fun refresh(context: Context) { refreshCount++ }

    /** The device blackbox: empty, as the stand-in collects nothing. */
    @JvmStatic fun getBlackbox(context: Context): String = ""
}
