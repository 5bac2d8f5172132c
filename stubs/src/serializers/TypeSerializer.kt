// Stands for kotlinx.serialization.KSerializer<*>.
package serializers

typealias TypeSerializer = kotlinx.serialization.KSerializer<*>
