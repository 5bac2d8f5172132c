// Stands for com.datadog.android.api.storage.FeatureStorageConfiguration; e = DEFAULT.
package I5

import com.datadog.android.api.storage.FeatureStorageConfiguration

typealias d_2 = FeatureStorageConfiguration

val FeatureStorageConfiguration.Companion.e: FeatureStorageConfiguration get() = DEFAULT
