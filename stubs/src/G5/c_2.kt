// Stands for com.datadog.android.api.feature.StorageBackedFeature, with the members implemented
// under other names: b() = requestFactory, g() = storageConfiguration, d(context) = onInitialize,
// a() = onStop.
package G5

import android.content.Context
import com.datadog.android.api.feature.StorageBackedFeature
import com.datadog.android.api.net.RequestFactory
import com.datadog.android.api.storage.FeatureStorageConfiguration

interface c_2 : StorageBackedFeature {
    fun b(): RequestFactory
    fun g(): FeatureStorageConfiguration
    fun d(appContext: Context)
    fun a()

    override val requestFactory: RequestFactory get() = b()
    override val storageConfiguration: FeatureStorageConfiguration get() = g()
    override fun onInitialize(appContext: Context) = d(appContext)
    override fun onStop() = a()
}
