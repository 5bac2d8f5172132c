// Stands for Datadog's BuildSdkVersionProvider (also e6.e_2).
package K7

typealias j = com.datadog.android.internal.system.BuildSdkVersionProvider
