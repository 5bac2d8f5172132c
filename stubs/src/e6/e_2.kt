// Stands for Datadog's BuildSdkVersionProvider (also K7.j; its version: app/support/SupportMembers.kt).
package e6

typealias e_2 = com.datadog.android.internal.system.BuildSdkVersionProvider
