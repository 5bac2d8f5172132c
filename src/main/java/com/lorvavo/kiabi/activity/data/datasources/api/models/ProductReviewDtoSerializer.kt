/*
 * Converts ProductReviewDto to and from kotlinx.serialization formats, following one index
 * contract: 12 descriptor elements, declared in init, drive decoding, encoding and
 * childSerializers alike. deserialize accepts elements in any order, marks each one seen in a
 * single bit mask, and refuses to build the object unless date, id, locale and rating were all
 * present. The date element goes through ReviewDateSerializer both ways, so its wire form is
 * whatever that serializer defines.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.lorvavo.kiabi.activity.data.datasources.api.models

import annotations.Serializable2
import kotlin.time.Instant
import app.dto.ProductReviewDto
import app.dto.RatingImages
import app.dto.`RatingImagesDto$$serializer`
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import serializers.ReviewDateSerializer

@Serializable2
object ProductReviewDtoSerializer : GeneratedSerializer<ProductReviewDto> {
    /**
     * The count 12 must equal the number of addElement calls, giving indices 0 to 11.
     */
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.api.models.ProductReviewDto", this, 12)

    /**
     * Names added in this order take indices 0 to 11. The four false entries (date, id, locale,
     * rating) make up the required mask 0x96.
     */
    init {
        descriptor.addElement("comment", true)
        descriptor.addElement("date", false)
        descriptor.addElement("id", false)
        descriptor.addElement("images", true)
        descriptor.addElement("locale", false)
        descriptor.addElement("negativeFeedbackCount", true)
        descriptor.addElement("positiveFeedbackCount", true)
        descriptor.addElement("rating", false)
        descriptor.addElement("recommended", true)
        descriptor.addElement("title", true)
        descriptor.addElement("username", true)
        descriptor.addElement("verifiedUser", true)
    }

    /**
     * With only 12 elements, one Int mask is enough: bit n is set once index n is read. Optional
     * elements missing from the input reach the constructor as null.
     */
    override fun deserialize(decoder: Decoder): ProductReviewDto {

        var bitMask0 = 0
        var comment: kotlin.String? = null
        var date: Instant? = null
        var id: kotlin.String? = null
        var images: RatingImages? = null
        var locale: kotlin.String? = null
        var negativeFeedbackCount: kotlin.Long? = null
        var positiveFeedbackCount: kotlin.Long? = null
        var rating: kotlin.Long = 0L
        var recommended: kotlin.Boolean? = null
        var title: kotlin.String? = null
        var username: kotlin.String? = null
        var verifiedUser: kotlin.Boolean? = null
        val serializer = ProductReviewDtoSerializer
        val descriptor = serializer.descriptor
        val ctrl = decoder.beginStructure(descriptor)

        var enabled = true

        while (enabled) {
            // Reads indices until -1 ends the structure. Any index outside 0 to 11 throws
            // UnknownFieldException.
            val idx = ctrl.decodeElementIndex(descriptor)
            when (idx) {
                -1 -> {
                    enabled = false
                }
                0 -> {
                    comment = ctrl.decodeNullableSerializableElement(descriptor, 0, StringSerializer, comment) as kotlin.String?
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    // date is required and is decoded with the non-null element call through
                    // ReviewDateSerializer. The cast to Instant? keeps the local nullable until
                    // the !! at construction.
                    date = ctrl.decodeSerializableElement(descriptor, 1, ReviewDateSerializer, date) as Instant?
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    id = ctrl.decodeStringElement(descriptor, 2)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    // images uses the nullable call, so an explicit null is accepted and still
                    // sets bit 0x8.
                    images = ctrl.decodeNullableSerializableElement(descriptor, 3, `RatingImagesDto$$serializer`, images) as RatingImages?
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    locale = ctrl.decodeStringElement(descriptor, 4)
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    negativeFeedbackCount = ctrl.decodeNullableSerializableElement(descriptor, 5, LongSerializer, negativeFeedbackCount) as kotlin.Long?
                    bitMask0 = bitMask0 or 0x20
                }
                6 -> {
                    positiveFeedbackCount = ctrl.decodeNullableSerializableElement(descriptor, 6, LongSerializer, positiveFeedbackCount) as kotlin.Long?
                    bitMask0 = bitMask0 or 0x40
                }
                7 -> {
                    // rating is read as a primitive Long. Its starting value of 0 is never used,
                    // because the mask check rejects input without it.
                    rating = ctrl.decodeLongElement(descriptor, 7)
                    bitMask0 = bitMask0 or 0x80
                }
                8 -> {
                    recommended = ctrl.decodeNullableSerializableElement(descriptor, 8, BooleanSerializer, recommended) as kotlin.Boolean?
                    bitMask0 = bitMask0 or 0x100
                }
                9 -> {
                    title = ctrl.decodeNullableSerializableElement(descriptor, 9, StringSerializer, title) as kotlin.String?
                    bitMask0 = bitMask0 or 0x200
                }
                10 -> {
                    username = ctrl.decodeNullableSerializableElement(descriptor, 10, StringSerializer, username) as kotlin.String?
                    bitMask0 = bitMask0 or 0x400
                }
                11 -> {
                    verifiedUser = ctrl.decodeNullableSerializableElement(descriptor, 11, BooleanSerializer, verifiedUser) as kotlin.Boolean?
                    bitMask0 = bitMask0 or 0x800
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        // Closed before validation, so all input for the review has been consumed before a missing
        // field is reported.
        ctrl.endStructure(descriptor)
        // 0x96 = 0x2 + 0x4 + 0x10 + 0x80, the bits for date, id, locale and rating. For example, a
        // review without rating leaves 0x80 clear and throws, even though the local holds 0.
        if (bitMask0 and 0x96 != 0x96) kotlinx.serialization.internal.throwMissingFieldException(bitMask0, 0x96, descriptor)
        // Once the mask check passes, date, id and locale hold non-null values, so the !! calls
        // cannot throw.
        return ProductReviewDto(comment, date!!, id!!, images, locale!!, negativeFeedbackCount, positiveFeedbackCount, rating, recommended, title, username, verifiedUser)
    }

    /**
     * Writes elements in index order 0 to 11. The required ones are always written. Each optional
     * one is written only if the format requests defaults or the value is non-null.
     */
    override fun serialize(encoder: Encoder, value: ProductReviewDto) {
        val descriptor = this.descriptor
        val selfCtrl = encoder.beginStructure(descriptor)

        if (selfCtrl.shouldEncodeElementDefault(descriptor, 0) || value.comment != null) {
            selfCtrl.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.comment)
        }
        // date is written with the same ReviewDateSerializer that deserialize reads it with,
        // keeping the two directions symmetric.
        selfCtrl.encodeSerializableElement(descriptor, 1, ReviewDateSerializer, value.date)
        selfCtrl.encodeStringElement(descriptor, 2, value.id)
        if (selfCtrl.shouldEncodeElementDefault(descriptor, 3) || value.images != null) {
            selfCtrl.encodeNullableSerializableElement(descriptor, 3, `RatingImagesDto$$serializer`, value.images)
        }
        selfCtrl.encodeStringElement(descriptor, 4, value.locale)
        if (selfCtrl.shouldEncodeElementDefault(descriptor, 5) || value.negativeFeedbackCount != null) {
            selfCtrl.encodeNullableSerializableElement(descriptor, 5, LongSerializer, value.negativeFeedbackCount)
        }
        if (selfCtrl.shouldEncodeElementDefault(descriptor, 6) || value.positiveFeedbackCount != null) {
            selfCtrl.encodeNullableSerializableElement(descriptor, 6, LongSerializer, value.positiveFeedbackCount)
        }
        // rating is required and primitive, so it is always written.
        selfCtrl.encodeLongElement(descriptor, 7, value.rating)
        if (selfCtrl.shouldEncodeElementDefault(descriptor, 8) || value.recommended != null) {
            selfCtrl.encodeNullableSerializableElement(descriptor, 8, BooleanSerializer, value.recommended)
        }
        if (selfCtrl.shouldEncodeElementDefault(descriptor, 9) || value.title != null) {
            selfCtrl.encodeNullableSerializableElement(descriptor, 9, StringSerializer, value.title)
        }
        if (selfCtrl.shouldEncodeElementDefault(descriptor, 10) || value.username != null) {
            selfCtrl.encodeNullableSerializableElement(descriptor, 10, StringSerializer, value.username)
        }
        if (selfCtrl.shouldEncodeElementDefault(descriptor, 11) || value.verifiedUser != null) {
            selfCtrl.encodeNullableSerializableElement(descriptor, 11, BooleanSerializer, value.verifiedUser)
        }
        selfCtrl.endStructure(descriptor)
    }

    /**
     * One serializer per index, in descriptor order. The nullable wrappers mark the elements that
     * deserialize reads with decodeNullableSerializableElement.
     */
    override fun childSerializers(): kotlin.Array<KSerializer<*>> {

        val serArr2 = arrayOf(StringSerializer.nullable, ReviewDateSerializer, StringSerializer, `RatingImagesDto$$serializer`.nullable, StringSerializer, LongSerializer.nullable, LongSerializer.nullable, LongSerializer, BooleanSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, BooleanSerializer.nullable)
        return serArr2
    }
}
