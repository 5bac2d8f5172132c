package app.remote

import app.overlay.SdkStartHandler
import app.webview.MappedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

class StoreInitializer(
    private val storeManager: DatadogWebViewTracker
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        storeManager.countryRepository.observeCountry().apply {
            // collect suspends while the country flow stays active. Repeated mapped values are
            // skipped, so the handler sees only changes.
            MappedFlow(this, 29).distinctUntilChanged().collect(SdkStartHandler(storeManager))
        }
    }
}
