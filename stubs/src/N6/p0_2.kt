// Stands for Datadog's com.datadog.android.rum.model.ViewEvent.Os (dd-sdk-android-rum): name, version, build, version major.
package N6

typealias p0_2 = com.datadog.android.rum.model.ViewEvent.Os
