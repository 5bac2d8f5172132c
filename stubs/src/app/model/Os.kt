// Stands for com.datadog.android.rum.model.ViewEvent.Os: Os(build, name, version) as the tree's parser builds it; the
// major version is the version up to its first dot.
package app.model

typealias Os = com.datadog.android.rum.model.ViewEvent.Os

fun Os(build: String?, name: String?, version: String?): Os =
    com.datadog.android.rum.model.ViewEvent.Os(name!!, version!!, build, version.substringBefore('.'))
