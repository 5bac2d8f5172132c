// Stands for com.datadog.android.api.SdkCore.
package sdkcore

typealias SdkCore = com.datadog.android.api.SdkCore
