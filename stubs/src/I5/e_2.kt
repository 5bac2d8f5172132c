// Stands for com.datadog.android.api.storage.NoOpDataWriter (used raw: of Any).
package I5

typealias e_2 = com.datadog.android.api.storage.NoOpDataWriter<Any>
