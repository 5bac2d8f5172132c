package app.navigation2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * The base of every navigation route (the Kotlin source of the decompiled ListFlagRoute.java, whose
 * serializer parts the serialization plugin now generates): [items] are the tracking arguments of
 * the page, [needsConsentSync] (serial name showNavigationBar, as the first commit's route serializers give it) is
 * false for the routes that hide the main tabs' bar.
 */
@Serializable
abstract class ListFlagRoute(
    val items: List<String>? = null,
    @SerialName("showNavigationBar") val needsConsentSync: Boolean = true,
) {
    /** Used by the Java routes: bit 1 of [mask] replaces [items] with null, bit 2 replaces [enabled] with true. */
    constructor(items: List<String>?, enabled: Boolean, mask: Int) :
        this(if (mask and 1 != 0) null else items, if (mask and 2 != 0) true else enabled)

    /** Used by the Java routes' deserializing constructor: bit 1 of [seenFields] marks [items] present, bit 2 [enabled]. */
    constructor(seenFields: Int, items: List<String>?, enabled: Boolean) :
        this(if (seenFields and 1 == 0) null else items, if (seenFields and 2 == 0) true else enabled)

    companion object {
        /** The routes' serializer, made on first use (ListFlagRouteCompanion reads it). */
        @JvmField val lazySerializer = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }

        /**
         * Writes the two elements every route starts with (the hand-written route serializers call it): [items]
         * at 0 and [needsConsentSync] at 1, each only when the format encodes defaults or it differs from its default.
         */
        @OptIn(ExperimentalSerializationApi::class)
        fun `write$Self`(value: ListFlagRoute, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            if (output.shouldEncodeElementDefault(serialDesc, 0) || value.items != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, ListSerializer(String.serializer()), value.items)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || !value.needsConsentSync) {
                output.encodeBooleanElement(serialDesc, 1, value.needsConsentSync)
            }
        }

        /** [write$Self] under the name ListFlagRoute.java gives it. */
        fun write(value: ListFlagRoute, encoder: CompositeEncoder, descriptor: SerialDescriptor) = `write$Self`(value, encoder, descriptor)
    }
}
