// Stands for kotlinx.serialization.builtins.BuiltinSerializersKt (readable names).
package Y7

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable

object SerializerAndErrorUtils {
    @JvmStatic fun <T : Any> getNullable(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable
    @JvmStatic fun <K, V> MapSerializer(key: KSerializer<K>, value: KSerializer<V>): KSerializer<Map<K, V>> =
        kotlinx.serialization.builtins.MapSerializer(key, value)
    @JvmStatic fun <E> ListSerializer(element: KSerializer<E>): KSerializer<List<E>> =
        kotlinx.serialization.builtins.ListSerializer(element)
}
