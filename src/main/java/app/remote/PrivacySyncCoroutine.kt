package app.remote

import app.dispatch.PagingConfig
import app.overlay.SdkStartHandler
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

// Pairs the consent flow with the consent state and hands each distinct pair to the SDK handler.
internal suspend fun AppsFlyerEventLogger.privacySync() {
        // Nothing reaches the handler until both flows have emitted at least once, and collection
        // runs until the caller is cancelled.
        combine(
            privacyRepository.observeConsent(),
            PagingConfig(privacyRepository.consentState, 3),
        ) { consent, state -> consent to state }
            .distinctUntilChanged()
            .collect(SdkStartHandler(8, this))
    }
