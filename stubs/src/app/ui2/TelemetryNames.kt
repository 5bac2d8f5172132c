// Stand for members of Datadog's models (dd-sdk-android-core / -rum) as app.ui2's TelemetryMappers reads them:
// NetworkInfo.status = its connectivity; jsonValue = an enum's JSON value (private in the SDK; toJson() writes it).
// ResourceKind: the seven resource kinds that TelemetryMappers codes 1 to 7, as the SDK version it was written for
// held them (the served RumResourceKind holds 12, which its exhaustive `when` doesn't list).
package app.ui2

import com.datadog.android.api.context.NetworkInfo
import com.datadog.android.rum.model.ErrorEvent
import com.datadog.android.rum.model.ViewEvent

val NetworkInfo.status: NetworkInfo.Connectivity get() = connectivity

val ViewEvent.Interface.jsonValue: String get() = toJson().asString

val ErrorEvent.SourceType.jsonValue: String get() = toJson().asString

enum class ResourceKind { IMAGE, MEDIA, XHR, BEACON, CSS, JS, OTHER }
