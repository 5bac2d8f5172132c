// Stands for kotlinx.serialization.SerializersCacheKt (R8 short name): the four serializer caches
// a (non-null, no type arguments), b (nullable), c / d (parametrized, non-null / nullable).
// They hand each lookup on to the public serializer lookup, without caching.
package wf

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import kotlin.reflect.KClass
import kotlin.reflect.KType

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object k_2 {
    class Cache(private val nullable: Boolean) {
        /** The class's serializer, or null when it has none. */
        @Suppress("UNCHECKED_CAST")
        fun i(kClass: KClass<*>): KSerializer<*>? =
            (kClass as KClass<Any>).serializerOrNull()?.let { if (nullable) it.nullable else it }
    }

    class ParametrizedCache(private val nullable: Boolean) {
        /** The class's serializer built from its type arguments' serializers; a failure as a Result. */
        fun a(kClass: KClass<*>, types: List<KType>): Result<KSerializer<*>?> = runCatching {
            val module = EmptySerializersModule()
            module.serializer(kClass, types.map { module.serializer(it) }, nullable)
        }
    }

    @JvmField val a = Cache(false)
    @JvmField val b = Cache(true)
    @JvmField val c = ParametrizedCache(false)
    @JvmField val d = ParametrizedCache(true)
}
