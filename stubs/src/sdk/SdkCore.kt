// Stands for com.datadog.android.api.SdkCore.
package sdk

typealias SdkCore = com.datadog.android.api.SdkCore
