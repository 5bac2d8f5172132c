package app.ui2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType

/**
 * The serializer lookup steps that ImageComposables2.serializerForType takes for a type with type
 * arguments (kotlinx.serialization's serializersForParameters / parametrizedSerializerOrNull), over
 * the library's public lookup.
 */
@OptIn(ExperimentalSerializationApi::class)
object SerializerLookup {
    /** One serializer for each argument; null when one is missing and failing is not asked for. */
    fun serializersForArguments(module: SerializersModule, types: List<KType>, failOnMissing: Boolean): List<KSerializer<Any?>>? =
        if (failOnMissing) types.map { module.serializer(it) }
        else types.map { module.serializerOrNull(it) ?: return null }

    /** The class's own serializer built from the argument serializers, null when it has none. */
    fun parametrizedSerializer(kClass: KClass<Any>, serializers: List<KSerializer<Any?>>, elementClassifier: () -> KClassifier?): KSerializer<*>? =
        runCatching { EmptySerializersModule().serializer(kClass, serializers, false) }.getOrNull()
}
