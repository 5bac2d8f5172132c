/*
 * Converts HomePageContentDTO to and from an eight-element structure. callToAction, subTitle and
 * title are required; legalNotice, video, image, position and priceOrDiscount are optional. The
 * nested call-to-action is handled by the HomePageCallToActionDTO serializer object, and both
 * media elements by the HomePageMediaDTO serializer, so a change to either shape flows through
 * here. Decoding keeps each element in a local and sets one bit per index, but checks only the low
 * three bits. An absent optional element keeps its local default, which is null, or 0 for
 * position. Encoding always writes the required elements and writes an optional one only when it
 * differs from that default or the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.lorvavo.kiabi.activity.data.datasources.api.models

import app.dto.HomePageCallToActionDTO
import app.dto.HomePageContentDTO
import app.dto.HomePageMediaDTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object `HomePageDtoApiModel$HomePageContentDTO$$serializer` : GeneratedSerializer<HomePageContentDTO> {
    @JvmField
    val DESCRIPTOR: PluginGeneratedSerialDescriptor

    init {
        // The count 8 equals the number of addElement calls. Indexes follow call order from 0 to
        // 7, and every deserialize branch and serialize call uses those numbers.
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.api.models.HomePageDtoApiModel.HomePageContentDTO", this, 8)
        pluginGeneratedSerialDescriptor.addElement("callToAction", false)
        pluginGeneratedSerialDescriptor.addElement("subTitle", false)
        pluginGeneratedSerialDescriptor.addElement("title", false)
        // true marks the element optional, so it may be absent from input and serialize may leave
        // it out.
        pluginGeneratedSerialDescriptor.addElement("legalNotice", true)
        pluginGeneratedSerialDescriptor.addElement("video", true)
        pluginGeneratedSerialDescriptor.addElement("image", true)
        pluginGeneratedSerialDescriptor.addElement("position", true)
        pluginGeneratedSerialDescriptor.addElement("priceOrDiscount", true)
        DESCRIPTOR = pluginGeneratedSerialDescriptor
    }

    override fun deserialize(decoder: Decoder): HomePageContentDTO {
        val desc = DESCRIPTOR
        val compositeDecoder = decoder.beginStructure(desc)
        // one bit per element that was read
        var seen = 0
        // 0 is both the value the constructor receives when position is absent and the value
        // serialize treats as the default it can skip.
        var position = 0
        var callToAction: HomePageCallToActionDTO? = null
        var subTitle: String? = null
        var title: String? = null
        var legalNotice: String? = null
        var video: HomePageMediaDTO? = null
        var image: HomePageMediaDTO? = null
        var priceOrDiscount: String? = null
        var decoding = true
        while (decoding) {
            when (val index = compositeDecoder.decodeElementIndex(desc)) {
                -1 -> decoding = false
                0 -> {
                    // The current local is passed as the previous value. It is still null unless
                    // the same key already appeared earlier in the input.
                    callToAction = compositeDecoder.decodeSerializableElement(desc, 0, `HomePageDtoApiModel$HomePageCallToActionDTO$$serializer`, callToAction)
                    seen = seen or 1
                }
                1 -> {
                    subTitle = compositeDecoder.decodeStringElement(desc, 1)
                    seen = seen or 2
                }
                2 -> {
                    title = compositeDecoder.decodeStringElement(desc, 2)
                    seen = seen or 4
                }
                3 -> {
                    // An explicit null in the input also yields null and still sets bit 8. A
                    // present-but-null legalNotice and an absent one therefore build the same
                    // object.
                    legalNotice = compositeDecoder.decodeNullableSerializableElement(desc, 3, StringSerializer, legalNotice)
                    seen = seen or 8
                }
                4 -> {
                    video = compositeDecoder.decodeNullableSerializableElement(desc, 4, `HomePageDtoApiModel$HomePageMediaDTO$$serializer`, video)
                    seen = seen or 16
                }
                5 -> {
                    image = compositeDecoder.decodeNullableSerializableElement(desc, 5, `HomePageDtoApiModel$HomePageMediaDTO$$serializer`, image)
                    seen = seen or 32
                }
                6 -> {
                    position = compositeDecoder.decodeIntElement(desc, 6)
                    seen = seen or 64
                }
                7 -> {
                    priceOrDiscount = compositeDecoder.decodeNullableSerializableElement(desc, 7, StringSerializer, priceOrDiscount)
                    seen = seen or 128
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(desc)
        // Mask 7 covers bits 1, 2 and 4, which are indexes 0 to 2. Example: input with
        // callToAction, title and position but no subTitle gives seen 1 or 4 or 64 = 69; 69 and 7
        // = 5, which is not 7, so it throws. Optional bits 8 to 128 never affect the result, and
        // the check guarantees the !! below on the three required values.
        if (seen and 7 != 7) kotlinx.serialization.internal.throwMissingFieldException(seen, 7, descriptor)
        return HomePageContentDTO(callToAction!!, subTitle!!, title!!, legalNotice, video, image, position, priceOrDiscount)
    }

    override val descriptor: SerialDescriptor
        get() = DESCRIPTOR

    override fun serialize(encoder: Encoder, value: HomePageContentDTO) {
        val desc = DESCRIPTOR
        val compositeEncoder = encoder.beginStructure(desc)
        compositeEncoder.encodeSerializableElement(desc, 0, `HomePageDtoApiModel$HomePageCallToActionDTO$$serializer`, value.callToAction)
        compositeEncoder.encodeStringElement(desc, 1, value.subTitle)
        compositeEncoder.encodeStringElement(desc, 2, value.title)
        // shouldEncodeElementDefault lets the format ask for default values. When it returns
        // false, a null legalNotice is left out entirely rather than written as null.
        val shouldEncodeLegalNotice = compositeEncoder.shouldEncodeElementDefault(desc, 3)
        val legalNotice = value.legalNotice
        if (shouldEncodeLegalNotice || legalNotice != null) {
            compositeEncoder.encodeNullableSerializableElement(desc, 3, StringSerializer, legalNotice)
        }
        val shouldEncodeVideo = compositeEncoder.shouldEncodeElementDefault(desc, 4)
        val video = value.video
        if (shouldEncodeVideo || video != null) {
            compositeEncoder.encodeNullableSerializableElement(desc, 4, `HomePageDtoApiModel$HomePageMediaDTO$$serializer`, video)
        }
        val shouldEncodeImage = compositeEncoder.shouldEncodeElementDefault(desc, 5)
        val image = value.image
        if (shouldEncodeImage || image != null) {
            compositeEncoder.encodeNullableSerializableElement(desc, 5, `HomePageDtoApiModel$HomePageMediaDTO$$serializer`, image)
        }
        val shouldEncodePosition = compositeEncoder.shouldEncodeElementDefault(desc, 6)
        val position = value.position
        // For position the default compared against is 0, not null. Position 0 is omitted unless
        // the encoder wants defaults, while position 3 is always written. An omitted position
        // decodes back to 0, so the value survives a round trip.
        if (shouldEncodePosition || position != 0) {
            compositeEncoder.encodeIntElement(desc, 6, position)
        }
        val shouldEncodePriceOrDiscount = compositeEncoder.shouldEncodeElementDefault(desc, 7)
        val priceOrDiscount = value.priceOrDiscount
        if (shouldEncodePriceOrDiscount || priceOrDiscount != null) {
            compositeEncoder.encodeNullableSerializableElement(desc, 7, StringSerializer, priceOrDiscount)
        }
        compositeEncoder.endStructure(desc)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        val legalNoticeSerializer = stringSerializer.nullable
        val mediaSerializer = `HomePageDtoApiModel$HomePageMediaDTO$$serializer`
        val videoSerializer = mediaSerializer.nullable
        val imageSerializer = mediaSerializer.nullable
        val priceOrDiscountSerializer = stringSerializer.nullable
        // The order must match indexes 0 to 7. The optional object and string elements are wrapped
        // as nullable, and position uses the plain IntSerializer because it is a non-null Int.
        return arrayOf<KSerializer<*>>(`HomePageDtoApiModel$HomePageCallToActionDTO$$serializer`, stringSerializer, stringSerializer, legalNoticeSerializer, videoSerializer, imageSerializer, IntSerializer, priceOrDiscountSerializer)
    }
}
