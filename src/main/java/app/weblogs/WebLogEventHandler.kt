/*
 * Receives events as pairs and keeps only those whose second element is "log". Each kept event
 * passes a rate-based sampler, and then its first element is written through the EventFilter. That
 * writer comes from the "web-logs" feature, which is looked up on every event.
 */
package app.weblogs

import app.event.codec.EventFilter
import com.datadog.android.api.storage.EventType
import com.datadog.android.core.sampling.RateBasedSampler
import com.datadog.android.api.feature.FeatureSdkCore
import app.model.ContextProvider
import app.ui2.withEventWriter
import app.event.EventConsumer

internal class WebLogEventHandler(
    private val sdkCore: FeatureSdkCore,
    private val userLogsWriter: EventFilter,
    private val rumContextProvider: ContextProvider,
    sampleRate: Float
) : EventConsumer {

    /**
     * One sampler is built per handler and reused for every event, with the rate fixed at
     * construction.
     */
    private val sampler = RateBasedSampler<Unit>(sampleRate)

    override fun handleEvent(event: Any) {
        // The cast is unchecked, so an event that is not a Pair throws ClassCastException here.
        val entry = event as Pair<*, *>
        // Because of the short-circuit, the sampler only runs for "log" events, and other tags
        // never use up a sample.
        if (entry.second == "log" && sampler.sample(Unit)) {
            // If no "web-logs" feature is registered, getFeature gives null and the event is
            // dropped without notice.
            sdkCore.getFeature("web-logs")?.let {
                withEventWriter(it) { eventWriter ->
                    // The web log event itself (the pair's first part) is what is stored.
                    entry.first?.let { userLogsWriter.write(eventWriter, it, EventType.DEFAULT) }
                }
            }
        }
    }

    /**
     * This holds the same tag that handleEvent compares against as a literal; changing one does
     * not change the other.
     */
    companion object {
        @JvmField
        val ACCEPTED_TAGS = setOf("log")
    }
}
