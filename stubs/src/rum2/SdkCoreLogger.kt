// Stands for FeatureSdkCore.internalLogger read off a com.datadog.android.api.SdkCore (null for a core that is
// not a FeatureSdkCore), as rum2 calls it: getInternalLogger().
package rum2

import com.datadog.android.api.InternalLogger
import com.datadog.android.api.SdkCore
import com.datadog.android.api.feature.FeatureSdkCore

internal fun SdkCore.getInternalLogger(): InternalLogger? = (this as? FeatureSdkCore)?.internalLogger
