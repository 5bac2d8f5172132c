// Stands for com.datadog.android.Datadog (getInstance(name)).
package sdk

typealias SdkInstances = com.datadog.android.Datadog
