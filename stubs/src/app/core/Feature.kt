// Stands for com.datadog.android.api.feature.StorageBackedFeature, with onStop implemented under the name reset().
// It is seen through G5.c_2 too (the same interface under its other member names), so a feature registered under
// this name unwraps as G5.c_2 like the other web features.
package app.core

import android.content.Context
import com.datadog.android.api.net.RequestFactory
import com.datadog.android.api.storage.FeatureStorageConfiguration

interface Feature : G5.c_2 {
    fun reset()

    override fun b(): RequestFactory = requestFactory
    override fun g(): FeatureStorageConfiguration = storageConfiguration
    override fun d(appContext: Context) = onInitialize(appContext)
    override fun a() = reset()
}
