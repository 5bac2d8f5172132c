/*
 * Configures the FraudForce anti-fraud SDK with network calls enabled, starts it on the
 * application and then refreshes it. The repository is read first, so SDK setup never runs without
 * injection.
 */
package app.di

import com.iovation.mobile.android.FraudForceConfiguration
import com.iovation.mobile.android.FraudForceManager
import com.lorvavo.kiabi.activity.KiabiApplication

class AntiFraudInitJob(private val application: KiabiApplication) {
    operator fun invoke() {
        // Fails when the repository has not been injected yet
        application.antiFraudRepository
        val forceConfiguration = FraudForceConfiguration.Builder()
            .subscriberKey("YOUR-SUBSCRIBER-KEY-HERE")
            .enableNetworkCalls(true)
            .build()
        FraudForceManager.initialize(forceConfiguration, application)
        FraudForceManager.refresh(application)
    }
}
