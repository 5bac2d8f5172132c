// Stands for com.datadog.android.api.feature.FeatureSdkCore (as the tree's web-logs copy reaches it).
package app.core

typealias SdkCore = com.datadog.android.api.feature.FeatureSdkCore
