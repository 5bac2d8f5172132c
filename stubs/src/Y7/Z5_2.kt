// Stands for kotlinx.serialization.builtins.BuiltinSerializersKt: f = nullable, b = MapSerializer,
// a = ListSerializer.
package Y7

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable

object Z5_2 {
    @JvmStatic fun <T : Any> f(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable
    @JvmStatic fun <K, V> b(key: KSerializer<K>, value: KSerializer<V>): KSerializer<Map<K, V>> = MapSerializer(key, value)
    @JvmStatic fun <E> a(element: KSerializer<E>): KSerializer<List<E>> = ListSerializer(element)
}
