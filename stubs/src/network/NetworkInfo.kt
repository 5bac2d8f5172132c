// Stands for com.datadog.android.api.context.NetworkInfo. (Connectivity's JSON name is its lower-case enum name.)
package network

typealias NetworkInfo = com.datadog.android.api.context.NetworkInfo

