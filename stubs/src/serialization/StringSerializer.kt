// Stands for com.datadog.android.core.persistence.Serializer (serialize(model): String?).
package serialization

typealias StringSerializer<T> = com.datadog.android.core.persistence.Serializer<T>
