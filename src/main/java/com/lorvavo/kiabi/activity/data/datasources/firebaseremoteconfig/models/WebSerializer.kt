/*
 * Converts Web, a structure with required language and url strings and optional, nullable
 * contactEmail and cgv strings. serialize always writes the first two and writes each optional one
 * only when the format asks for defaults or it is not null. deserialize records each element read
 * as a mask bit and builds the Web from the mask and the four values.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorvavo.kiabi.activity.data.datasources.firebaseremoteconfig.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.remoteconfig2.Web

@OptIn(InternalSerializationApi::class)
object `LocaleFirebaseModel$Environment$Web$$serializer` : GeneratedSerializer<Web> {
    /**
     * The indexes are language 0, url 1, contactEmail 2 and cgv 3. Only the last two are marked
     * optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.lorvavo.kiabi.activity.data.datasources.firebaseremoteconfig.models." +
            "LocaleFirebaseModel.Environment.Web", this, 4
    ).apply {
        addElement("language", false)
        addElement("url", false)
        addElement("contactEmail", true)
        addElement("cgv", true)
    }

    /**
     * The required strings go first without a check, followed by the two guarded optional ones.
     */
    override fun serialize(encoder: Encoder, value: Web) {
        val output: CompositeEncoder = encoder.beginStructure(this.descriptor)
        output.encodeStringElement(this.descriptor, 0, value.language)
        output.encodeStringElement(this.descriptor, 1, value.url)
        // A null contactEmail is left out unless the format wants defaults; cgv below follows the
        // same rule.
        if (output.shouldEncodeElementDefault(
                this.descriptor,
                2
            ) || value.contactEmail != null
        ) {
            output.encodeNullableSerializableElement(
                this.descriptor, 2, String.serializer(), value.contactEmail
            )
        }

        if (output.shouldEncodeElementDefault(
                this.descriptor,
                3
            ) || value.cgv != null
        ) {
            output.encodeNullableSerializableElement(this.descriptor, 3, String.serializer(), value.cgv)
        }

        output.endStructure(this.descriptor)
    }

    /**
     * Reads elements until -1 in any order, then closes the structure and builds the Web.
     */
    override fun deserialize(decoder: Decoder): Web {
        val output = decoder.beginStructure(this.descriptor)
        val serialClassDescImpl = this.descriptor
        var decoding = true
        // Bits 1, 2, 4 and 8 follow indexes 0 to 3. Input with language, url and cgv gives 1 + 2 +
        // 8 = 11.
        var seenMask = 0
        var language: String? = null
        var url: String? = null
        var contactEmail: String? = null
        var cgv: String? = null
        while (decoding) {
            val index = output.decodeElementIndex(serialClassDescImpl)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    language = output.decodeStringElement(serialClassDescImpl, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    url = output.decodeStringElement(serialClassDescImpl, 1)
                    seenMask = seenMask or 2
                }
                // The nullable call accepts an explicit null, which still sets bit 4.
                2 -> {
                    contactEmail = output.decodeNullableSerializableElement(serialClassDescImpl, 2, String.serializer(), contactEmail)
                        as String?
                    seenMask = seenMask or 4
                }
                3 -> {
                    cgv = output.decodeNullableSerializableElement(serialClassDescImpl, 3, String.serializer(), cgv)
                        as String?
                    seenMask = seenMask or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }

        output.endStructure(serialClassDescImpl)
        // The mask comes first, then the values in descriptor order. Elements that were not read
        // are null.
        return Web(
            seenMask,
            language as String?, url as String?, contactEmail as String?,
            cgv as String?
        ) as Web
    }

    /**
     * Non-null serializers cover the required strings and nullable wrappers cover the optional
     * ones, in index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable
        )
    }
}
