// Stands for com.datadog.android.api.net.RequestFactory.
package H5

typealias c_2 = com.datadog.android.api.net.RequestFactory
