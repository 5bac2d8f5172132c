package app.norlavo

import com.solraren.android.internal.features.initialize.SolrarenModule
import com.solraren.android.internal.features.norlavo.processing.NorlaVoProcessor
import flutter.EventCallback
import logging.Logger2

internal class NorlaVoEventHub(
    val networkEventPublisher: EventPublisher<NorlaVoEvent.NetworkEvent>,
    val jsErrorEventPublisher: EventPublisher<String>,
    val customErrorEventPublisher: EventPublisher<String>,
    val webViewEventPublisher: EventPublisher<NorlaVoEvent.WebViewEvent>,
    val webViewAssetHashesPublisher: EventPublisher<List<String>>,
    val flutterSrEventPublisher: EventCallback<*>,
    srQuickLink: PlaybackUrlBuilder,
    norlaVoProcessor: NorlaVoProcessor,
) {
    val srQuickLink: PlaybackUrlBuilder = srQuickLink
    val norlaVoProcessor: NorlaVoProcessor = norlaVoProcessor

    companion object {
        /**
         * Evaluated once, when the companion is first used. If SolrarenModule.instance is
         * null or no preferences come back, class initialization throws IllegalStateException, so
         * any companion member access needs the module present.
         */
        val preferences = (if (SolrarenModule.instance == null) null else SolrarenModule.providePreferences())
            ?.let { ScreenshotExclusions(it) }
            ?: throw IllegalStateException("PreferencesStore should not be null!")
        val logger = Logger2("NorlaVo")

        @JvmField
        var instance: NorlaVoEventHub? = null
    }
}
