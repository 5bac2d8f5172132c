/*
 * Converts UpdateUrl, a structure whose single android element is an optional, nullable string.
 * serialize writes android only when the format asks for defaults or the value is not null.
 * deserialize reads it with the nullable call and passes a one-bit mask with the value to the
 * UpdateUrl constructor.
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
import app.remoteconfig2.UpdateUrl

@OptIn(InternalSerializationApi::class)
object `LocaleFirebaseModel$Environment$UpdateURL$$serializer` : GeneratedSerializer<UpdateUrl> {
    /**
     * One optional element, android, at index 0.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.lorvavo.kiabi.activity.data.datasources.firebaseremoteconfig.models." +
            "LocaleFirebaseModel.Environment.UpdateURL", this, 1
    ).apply {
        addElement("android", true)
    }

    override fun serialize(encoder: Encoder, value: UpdateUrl) {
        val output: CompositeEncoder = encoder.beginStructure(this.descriptor)
        // With a format that omits defaults, a null android produces an empty structure.
        if (output.shouldEncodeElementDefault(
                this.descriptor,
                0
            ) || value.android != null
        ) {
            output.encodeNullableSerializableElement(this.descriptor, 0, String.serializer(), value.android)
        }

        output.endStructure(this.descriptor)
    }

    /**
     * Reads at most the single element, then builds the result.
     */
    override fun deserialize(decoder: Decoder): UpdateUrl {
        val output = decoder.beginStructure(this.descriptor)
        val serialClassDescImpl = this.descriptor
        var copy: String? = null
        var decoding = true
        var seenMask = 0
        while (decoding) {
            val index = output.decodeElementIndex(serialClassDescImpl)
            when (index) {
                -1 -> decoding = false
                // An explicit null in the input still sets the mask to 1, while a missing key
                // leaves it at 0. The value is null in both cases, and only the mask tells them
                // apart.
                0 -> {
                    copy =
                        output.decodeNullableSerializableElement(serialClassDescImpl, 0, String.serializer(), copy)
                            as String?
                    seenMask = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }

        output.endStructure(serialClassDescImpl)
        // The mask comes before the android value.
        return UpdateUrl(seenMask, copy as String?) as UpdateUrl
    }

    /**
     * The nullable wrapper matches the nullable element call used in both directions.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer().nullable)
    }
}
