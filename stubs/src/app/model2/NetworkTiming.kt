// Stands for Datadog's com.datadog.android.rum.model.ResourceEvent.Dns (dd-sdk-android-rum): a resource's DNS timing
// (duration, start), as app.ui.screens.parseDns builds it.
package app.model2

typealias NetworkTiming = com.datadog.android.rum.model.ResourceEvent.Dns
