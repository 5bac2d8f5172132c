// Stands for com.datadog.android.api.net.RequestFactory.
package rum4

typealias RequestFactory = com.datadog.android.api.net.RequestFactory
