// Stands for com.datadog.android.api.context.UserInfo: UserInfo(id, name, email, additionalProperties) is its
// constructor without the anonymous id.
package app.model

typealias UserInfo = com.datadog.android.api.context.UserInfo

fun UserInfo(id: String?, name: String?, email: String?, additionalProperties: Map<String, Any?>): UserInfo =
    com.datadog.android.api.context.UserInfo(null, id, name, email, additionalProperties)

