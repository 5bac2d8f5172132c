// Stands for com.datadog.android.Datadog: a(name) = getInstance(name) seen as the feature core;
// the field a is its (internal) core registry, seen here as `c`, the map of initialized cores by
// name ("_dd.sdk_core.default" for the default core). The core and feature scopes are handed out
// wrapped so the members called under other names (n, c, g, u; scope c) resolve without imports.
package D5

import com.datadog.android.Datadog
import com.datadog.android.api.InternalLogger
import com.datadog.android.api.feature.Feature
import com.datadog.android.api.feature.FeatureScope
import com.datadog.android.api.feature.FeatureSdkCore
import com.datadog.android.api.feature.StorageBackedFeature

object b_2 {
    fun a(name: String?): Core = Core(Datadog.getInstance(name) as FeatureSdkCore)

    val a: Registry = Registry()

    class Registry {
        val c: LinkedHashMap<String, Any>
            get() = LinkedHashMap<String, Any>().also {
                if (Datadog.isInitialized()) it["_dd.sdk_core.default"] = Datadog.getInstance()
            }
    }

    class Core(private val core: FeatureSdkCore) : FeatureSdkCore by core {
        /** internalLogger */
        fun n(): InternalLogger = core.internalLogger

        /** getFeatureContext(name) */
        fun c(featureName: String): Map<String, Any?> = core.getFeatureContext(featureName, false)

        /** getFeature(name) */
        fun g(featureName: String): Scope? = core.getFeature(featureName)?.let { Scope(it) }

        /** registerFeature(feature) */
        fun u(feature: Feature) = core.registerFeature(feature)
    }

    class Scope(@PublishedApi internal val scope: FeatureScope) : FeatureScope by scope {
        /**
         * unwrap(); a feature asked for as G5.c_2 that only is a StorageBackedFeature (the SDK's own RUM, logs and
         * session replay features) is handed out through G5.c_2, answering its request factory and storage settings.
         */
        inline fun <reified T : Feature> c(): T {
            val feature: Feature = scope.unwrap()
            if (feature is T) return feature
            val storage = feature as StorageBackedFeature
            return object : G5.c_2 {
                override val name: String get() = storage.name
                override fun b() = storage.requestFactory
                override fun g() = storage.storageConfiguration
                override fun d(appContext: android.content.Context) = Unit
                override fun a() = Unit
            } as T
        }
    }
}
