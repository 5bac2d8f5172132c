// Stands for Datadog's com.datadog.android.rum.model.ResourceEvent.Download (dd-sdk-android-rum): duration, start.
package N6

typealias u1_2 = com.datadog.android.rum.model.ResourceEvent.Download
