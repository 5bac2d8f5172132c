/*
 * Links app screens, clicks and WebView content to Datadog RUM. injectBridge fetches a sampling
 * rate and builds a config. It then derives a privacy level, looks up or builds the web rum, logs
 * and replay features, and attaches a JavaScript bridge to the WebView. trackScreen and trackClick
 * look for the "_dd.sdk_core.default" key in the registry. If the key is present they first drain
 * pendingEvents and then send the new event; otherwise they queue the event. pendingEvents is the
 * only state these methods share.
 */
package app.remote

import android.content.Context
import android.webkit.WebView
import app.model2.EnvironmentEntity
import app.model.ContextProvider
import app.tracking.TrackedScreen
import app.ui2.Closeables
import app.ui3.Logger2
import app.remoteconfig.HeaderFactory
import app.init.config.DatadogConfigLoader
import app.util.FileUtils
import app.weblogs.WebLogsFeature
import app.norlavo.M1_2
import app.event.codec.NoOpEventFilter
import app.weblogs.WebLogEventHandler
import webview.rum.WebViewRumEventMapper
import java.util.Locale
import webview.rum.WebViewRumEventConsumer
import webview.rum.WebRumFeature
import t6.b
import t6.j

/**
 * Connects WebViews to the Datadog SDK and forwards RUM views and click actions,
 * buffering them until the SDK is initialized.
 *
 * The WebView privacy level is derived from the session replay feature context:
 * - session_replay_image_privacy (default mask_all)
 * - session_replay_touch_privacy (default hide)
 * - session_replay_text_and_input_privacy (default mask_all)
 */
class DatadogWebViewTracker(
    val context: Context,
    val firebaseRemoteConfigDatasource: HeaderFactory,
    val datadogDatasource: DatadogConfigLoader,
    val countryRepository: CountryRepository,
    val logger: Logger2,
) {
    /**
     * Holds view and click events tracked before the default core is present; only
     * flushPendingEvents removes entries, oldest first.
     */
    private val pendingEvents = mutableListOf<PendingEvent>()

    /**
     * Registers the `DatadogEventBridge` JavaScript interface on the given WebView,
     * using the sampling rate from remote config.
     */
    suspend fun injectBridge(webView: WebView, environment: EnvironmentEntity) {
        // If the sampling fetch fails, nothing is injected and the error is only logged, so the
        // WebView runs without the bridge.
        firebaseRemoteConfigDatasource.fetchSamplingRate().onSuccess { sampling ->
            val datadogConfig = datadogDatasource.createConfig(sampling, environment)

            val sdkCore = D5.b_2.a(null)
            // Disabled JavaScript does not stop the injection; execution continues to
            // addJavascriptInterface either way.
            if (!webView.settings.javaScriptEnabled) {
                Closeables.c(sdkCore.n(), com.datadog.android.api.InternalLogger.Level.WARN, com.datadog.android.api.InternalLogger.Target.USER, R6.a_2.b)
            }
            val replayFeature = sdkCore.c("session-replay")
            val imagePrivacy = replayFeature["session_replay_image_privacy"] as? String ?: "mask_all"
            val touchPrivacy = replayFeature["session_replay_touch_privacy"] as? String ?: "hide"
            val voiceRecorderPermission = replayFeature["session_replay_text_and_input_privacy"] as? String ?: "mask_all"
            // The values are lowercased with Locale.US, so a value such as "SHOW" still matches
            // the comparisons below.
            val normalizedTouch = touchPrivacy.lowercase(Locale.US)
            val normalizedImage = imagePrivacy.lowercase(Locale.US)
            val normalizedText = voiceRecorderPermission.lowercase(Locale.US)
            // Only touch "show" together with image "mask_none" relaxes the level. With those two,
            // text "mask_sensitive_inputs" gives "allow" and "mask_all_inputs" gives
            // "mask_user_input". Any other mix, including all the defaults, gives "mask".
            val spatialPrivacyLevel = if (normalizedTouch == "show" && normalizedImage == "mask_none" && normalizedText == "mask_sensitive_inputs") {
                "allow"
            } else {
                if (normalizedTouch == "show" && normalizedImage == "mask_none" && normalizedText == "mask_all_inputs") {
                    "mask_user_input"
                } else {
                    "mask"
                }
            }
            // The WebView instance's identity hash as a decimal string; it is later set as the
            // builder's first field in the replay branch.
            val hostnameOrNull = System.identityHashCode(webView).toString()

            // Reuse the web features if registered, otherwise register them on top of the native ones
            var rumScope = sdkCore.g("web-rum")?.c<G5.c_2>() as? WebRumFeature
            // Rum, logs and replay all follow the same steps. If the web feature is found it is
            // reused. Otherwise it is built from the native feature's b() and passed to sdkCore.u.
            // If the native feature is missing too, the value stays null and an INFO-level call is
            // made.
            if (rumScope == null) {
                val rumScope2 = sdkCore.g("rum")?.c<G5.c_2>()
                if (rumScope2 != null) {
                    val rumFeature = WebRumFeature(sdkCore, rumScope2.b())
                    sdkCore.u(rumFeature)
                    rumScope = rumFeature
                } else {
                    Closeables.c(sdkCore.n(), com.datadog.android.api.InternalLogger.Level.INFO, com.datadog.android.api.InternalLogger.Target.USER, R6.a_2.e)
                }
            }
            val rumFeature2: WebRumFeature? = rumScope

            var logsFeature = sdkCore.g("web-logs")?.c<G5.c_2>() as? WebLogsFeature
            if (logsFeature == null) {
                val logsScope = sdkCore.g("logs")?.c<G5.c_2>()
                if (logsScope != null) {
                    val feature = WebLogsFeature(sdkCore, logsScope.b())
                    sdkCore.u(feature)
                    logsFeature = feature
                } else {
                    Closeables.c(sdkCore.n(), com.datadog.android.api.InternalLogger.Level.INFO, com.datadog.android.api.InternalLogger.Target.USER, R6.a_2.c)
                }
            }
            val logsFeature2: WebLogsFeature? = logsFeature

            // A missing replay feature does not block the consumer below; only its connectivity
            // argument falls back to I5.e_2().
            var replayFeatureScope = sdkCore.g("web-replay")?.c<G5.c_2>() as? U6.c_2
            if (replayFeatureScope == null) {
                val replayScope = sdkCore.g("session-replay")?.c<G5.c_2>()
                if (replayScope != null) {
                    val rumFeatureScope = U6.c_2(sdkCore, replayScope.b())
                    sdkCore.u(rumFeatureScope)
                    replayFeatureScope = rumFeatureScope
                } else {
                    Closeables.c(sdkCore.n(), com.datadog.android.api.InternalLogger.Level.INFO, com.datadog.android.api.InternalLogger.Target.USER, R6.a_2.d)
                }
            }
            val replayFeatureScope2: U6.c_2? = replayFeatureScope

            // A real consumer is assembled only when web rum or web logs exists. With neither, the
            // bridge gets FileUtils(11), and the replay feature is not used.
            val eventConsumer: S6.b_2<String> = if (rumFeature2 != null || logsFeature2 != null) {
                val rumScopeInstance = sdkCore.n()
                val offset = M1_2()
                offset.a = rumScopeInstance
                offset.b = LinkedHashMap<String, Long>()
                val contextProvider = ContextProvider(sdkCore.n())
                // Missing features are replaced with fallbacks so the consumers can still be
                // built. For example, with web logs but no web rum, the rum consumer gets
                // FileUtils(14) and I5.e_2() in place of the views cache and the data writer.
                val mapper = rumFeature2?.nativeRumViewsCache ?: FileUtils(14)
                val uploadScheduler = rumFeature2?.dataWriter ?: I5.e_2()
                val storage = WebViewRumEventConsumer(sdkCore, uploadScheduler, offset, WebViewRumEventMapper(mapper), contextProvider)
                val uploadWorker: Any = if (hostnameOrNull != null) {
                    val connectivityMonitor = replayFeatureScope2?.c ?: I5.e_2()
                    val builder = T3.c_2()
                    builder.a = hostnameOrNull
                    builder.b = offset
                    U6.b_2(sdkCore, connectivityMonitor, contextProvider, builder)
                } else {
                    FileUtils(11)
                }
                val recorder = logsFeature2?.uploadWriter ?: NoOpEventFilter()
                // The log handler receives a fixed 100.0f, which does not depend on the fetched
                // sampling value.
                val context = WebLogEventHandler(sdkCore, recorder, contextProvider, 100.0f)
                val logsWriter = sdkCore.n()
                val permissionChecker = T3.i_2()
                // The rum consumer and the replay builder share one offset object. The rum, replay
                // and log handlers share one contextProvider.
                permissionChecker.a = storage
                permissionChecker.b = uploadWorker
                permissionChecker.c = context
                permissionChecker.d = logsWriter
                permissionChecker
            } else {
                FileUtils(11)
            }
            // Built from the chosen consumer, the config's allowed hosts and the privacy level
            // computed above.
            val jsInterface = S6.a_2(eventConsumer, datadogConfig.allowedHosts, spatialPrivacyLevel)
            webView.addJavascriptInterface(jsInterface, "DatadogEventBridge")
        }.onFailure {
            logger.logError(null, "DataDogTrackingRepositoryImpl", it)
        }
    }

    /**
     * Sends the buffered views and click actions to the RUM monitor.
     */
    fun flushPendingEvents() {
        // Each event is removed with removeAt(0) before it is sent, so events reach the monitor in
        // the order they were tracked.
        while (pendingEvents.isNotEmpty()) {
            when (val event = pendingEvents.removeAt(0)) {
                is PendingViewEvent -> t6.b_2.b().b(event.screen.action, event.screen.action, emptyMap())
                is PendingClickEvent -> t6.b_2.b().j(com.datadog.android.rum.RumActionType.CLICK, event.action, emptyMap())
            }
        }
    }

    /**
     * Flushes the queue before sending, so earlier events keep their order; if the core is
     * missing, the click is queued for the next flush.
     */
    fun trackClick(action: String) {
        val registry = D5.b_2.a
        // The SDK is initialized once the default core is registered
        val initialized = synchronized(registry) {
            (registry.c as LinkedHashMap<*, *>)["_dd.sdk_core.default"] != null
        }
        if (initialized) {
            flushPendingEvents()
            t6.b_2.b().j(com.datadog.android.rum.RumActionType.CLICK, action, emptyMap())
        } else {
            pendingEvents.add(PendingClickEvent(action))
        }
    }

    /**
     * Same check and order as trackClick; screen.action is passed as both of the first two
     * arguments.
     */
    fun trackScreen(screen: TrackedScreen) {
        val registry = D5.b_2.a
        val initialized = synchronized(registry) {
            (registry.c as LinkedHashMap<*, *>)["_dd.sdk_core.default"] != null
        }
        if (initialized) {
            flushPendingEvents()
            t6.b_2.b().b(screen.action, screen.action, emptyMap())
        } else {
            // The whole TrackedScreen is queued, and its action is read only at flush time.
            pendingEvents.add(PendingViewEvent(screen))
        }
    }
}
