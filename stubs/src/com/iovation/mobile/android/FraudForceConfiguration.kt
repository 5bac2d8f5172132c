// Stand-in for com.iovation.mobile.android.FraudForceConfiguration (iovation FraudForce SDK, not served): keeps the settings.
package com.iovation.mobile.android

class FraudForceConfiguration private constructor(val subscriberKey: String?, val networkCallsEnabled: Boolean) {
    class Builder {
        private var subscriberKey: String? = null
        private var networkCalls = false
        fun subscriberKey(key: String): Builder = apply { subscriberKey = key }
        fun enableNetworkCalls(enabled: Boolean): Builder = apply { networkCalls = enabled }
        fun build(): FraudForceConfiguration = FraudForceConfiguration(subscriberKey, networkCalls)
    }
}
