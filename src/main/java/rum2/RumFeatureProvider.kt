/*
 * Looks up the FeatureScope registered for an SdkCore in a map guarded by its own lock. When no
 * entry is found, it logs a user-facing warning and returns a NoOpRumMonitor. getDefaultFeature
 * applies the same lookup to the default Datadog instance.
 */
package rum2

import com.datadog.android.api.InternalLogger.Level
import com.datadog.android.api.InternalLogger.Target
import monitor.NoOpRumMonitor
import com.datadog.android.Datadog
import com.datadog.android.api.SdkCore

internal object RumFeatureProvider {
    private val featureByCore: MutableMap<SdkCore, FeatureScope> = mutableMapOf()

    fun getFeature(sdkCore: SdkCore): FeatureScope {
        // Locking the map itself only excludes other code that synchronizes on this same map.
        synchronized(featureByCore) {
            val feature = featureByCore[sdkCore]
            if (feature == null) {
                (sdkCore as? SdkCore)?.getInternalLogger()?.log(
                    Level.WARN,
                    Target.USER,
                    {
                        "No monitor registered for SDK instance $sdkCore, returning a no-op implementation."
                    }
                )
                // Nothing registered for this core: hand out a fresh no-op monitor without storing it.
                return NoOpRumMonitor()
            } else {
                return feature
            }
        }
    }

    fun getDefaultFeature(): FeatureScope {
        // Passing null asks Datadog for its default instance.
        return getFeature(Datadog.getInstance(null))
    }
}
