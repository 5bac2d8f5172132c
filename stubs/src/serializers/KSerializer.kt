// Stands for kotlinx.serialization.KSerializer.
package serializers

typealias KSerializer<T> = kotlinx.serialization.KSerializer<T>
