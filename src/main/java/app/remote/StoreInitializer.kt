package app.remote

import app.overlay.SdkStartHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import result.SuccessResult

class StoreInitializer(
    private val storeManager: DatadogWebViewTracker
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        storeManager.countryRepository.getSelectedEnvironment().apply {
            // collect suspends while the country flow stays active. Each selected environment (null
            // before a country is chosen) is handed on as a success; repeated values are skipped, so
            // the handler (kind 11: start Datadog and RUM) sees only changes.
            map { SuccessResult(it) }.distinctUntilChanged().collect(SdkStartHandler(11, storeManager))
        }
    }
}
