// Stands for com.datadog.android.api.storage.DataWriter (used raw: of Any).
package I5

typealias a_2 = com.datadog.android.api.storage.DataWriter<Any>
