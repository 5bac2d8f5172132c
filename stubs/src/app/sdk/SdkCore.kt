// Stands for com.datadog.android.api.feature.FeatureSdkCore.
package app.sdk

typealias SdkCore = com.datadog.android.api.feature.FeatureSdkCore
