/*
 * Converts AuthTokenSerializableModel to and from a kotlinx.serialization format as a five-element
 * structure of three strings, a Long and an Int. deserialize collects elements in input order into
 * locals and a bit mask and passes both to the model's constructor. serialize writes all five in
 * index order with no null or default checks.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorvavo.kiabi.activity.data.datasources.preferencesdatastore.models

import app.datastore.models.*
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object `AuthTokenSerializableModel$$serializer` : GeneratedSerializer<AuthTokenSerializableModel> {
    /**
     * All five elements are added with false, marking them required; indices 0..4 here match the
     * when branches, the mask bits and childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.preferencesdatastore.models.AuthTokenSerializableModel", this, 5).apply {
        addElement("accessToken", false)
        addElement("refreshToken", false)
        addElement("expirationDate", false)
        addElement("userId", false)
        addElement("expiresIn", false)
    }

    /**
     * Locals start with fixed initial values so the primitive types need no nulls. An element
     * missing from the input keeps its initial value with its bit clear, and the constructor
     * receives both. With every element present, seen ends at 0x1F = 31.
     */
    override fun deserialize(decoder: Decoder): AuthTokenSerializableModel {
        val desc = descriptor
        val input: CompositeDecoder = decoder.beginStructure(desc)
        // Bit mask of the element indices that were read
        var seen = 0
        var accessToken = ""
        var refreshToken = ""
        var expirationDate = 0L
        var userId = ""
        var expiresIn = 0
        var inputReading = true
        while (inputReading) {
            val readSize = input.decodeElementIndex(desc)
            // -1 ends the loop; an index above 4 throws UnknownFieldException.
            when (readSize) {
                -1 -> inputReading = false
                0 -> {
                    accessToken = input.decodeStringElement(desc, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    refreshToken = input.decodeStringElement(desc, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    expirationDate = input.decodeLongElement(desc, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    userId = input.decodeStringElement(desc, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    expiresIn = input.decodeIntElement(desc, 4)
                    seen = seen or 0x10
                }
                else -> throw UnknownFieldException(readSize)
            }
        }
        input.endStructure(desc)
        return AuthTokenSerializableModel(seen, accessToken, refreshToken, expirationDate, userId, expiresIn)
    }

    override fun serialize(encoder: Encoder, value: AuthTokenSerializableModel) {
        val desc = descriptor
        val output: CompositeEncoder = encoder.beginStructure(desc)
        // Every element is written unconditionally, so serialize never omits a field, even when it
        // still holds its initial value.
        output.encodeStringElement(desc, 0, value.accessToken)
        output.encodeStringElement(desc, 1, value.refreshToken)
        output.encodeLongElement(desc, 2, value.expirationDate)
        output.encodeStringElement(desc, 3, value.userId)
        output.encodeIntElement(desc, 4, value.expiresIn)
        output.endStructure(desc)
    }

    /**
     * Non-nullable serializers in descriptor order, matching the primitive encode and decode
     * calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer(), Long.serializer(), String.serializer(), Int.serializer())
    }
}
