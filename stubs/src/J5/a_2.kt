// Stands for com.datadog.android.api.feature.FeatureSdkCore; members called under other names
// are extensions: n() = internalLogger, c(name) = getFeatureContext, g(name) = getFeature,
// u(feature) = registerFeature, o/h(receiver) = set/removeContextUpdateReceiver; on a feature scope
// b(event) = sendEvent.
package J5

import com.datadog.android.api.InternalLogger
import com.datadog.android.api.feature.Feature
import com.datadog.android.api.feature.FeatureContextUpdateReceiver
import com.datadog.android.api.feature.FeatureScope
import com.datadog.android.api.feature.FeatureSdkCore

typealias a_2 = FeatureSdkCore

fun FeatureSdkCore.n(): InternalLogger = internalLogger

fun FeatureSdkCore.c(featureName: String): Map<String, Any?> = getFeatureContext(featureName, false)

fun FeatureSdkCore.g(featureName: String): FeatureScope? = getFeature(featureName)

fun FeatureSdkCore.u(feature: Feature) = registerFeature(feature)

fun FeatureSdkCore.o(receiver: FeatureContextUpdateReceiver) = setContextUpdateReceiver(receiver)

fun FeatureSdkCore.h(receiver: FeatureContextUpdateReceiver) = removeContextUpdateReceiver(receiver)

fun FeatureScope.b(event: Any) = sendEvent(event)
