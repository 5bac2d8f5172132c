/*
 * Declares the "web-logs" feature, the name WebLogEventHandler looks up. It also owns the writer
 * that stores web log events. The writer starts as a no-op, is replaced in onInitialize with one
 * that reports through the core's internal logger, and goes back to a no-op on reset. A flag
 * tracks which of these states the feature is in.
 */
package app.weblogs

import android.content.Context
import com.datadog.android.api.feature.FeatureSdkCore
import app.event.codec.EventFilter
import com.datadog.android.api.storage.FeatureStorageConfiguration
import app.event.codec.NoOpEventFilter
import com.datadog.android.api.net.RequestFactory
import app.core.Feature
import java.util.concurrent.atomic.AtomicBoolean

internal class WebLogsFeature(
    private val sdkCore: FeatureSdkCore,
    override val requestFactory: RequestFactory
) : Feature {

    /**
     * Until onInitialize runs, and again after reset, writes go to NoOpEventFilter.
     */
    internal var uploadWriter: EventFilter = NoOpEventFilter()
    /**
     * Set to true by onInitialize and back to false by reset.
     */
    private val initialized = AtomicBoolean(false)

    // region Feature

    override val name: String = "web-logs"

    /**
     * Uses the library's default storage settings, with no limits of its own.
     */
    override val storageConfiguration: FeatureStorageConfiguration =
        FeatureStorageConfiguration.DEFAULT

    override fun onInitialize(appContext: Context) {
        val internalLogger = sdkCore.internalLogger
        // The writer stores each web log event as JSON, reporting failures to the core's logger.
        uploadWriter = v0.s_2(E8.e_2(17), internalLogger)
        // The flag is set only after the new writer is assigned.
        initialized.set(true)
    }

    /**
     * Restores both fields to their starting values, so onInitialize can run again afterwards.
     */
    override fun reset() {
        uploadWriter = NoOpEventFilter()
        initialized.set(false)
    }

    // endregion

}
