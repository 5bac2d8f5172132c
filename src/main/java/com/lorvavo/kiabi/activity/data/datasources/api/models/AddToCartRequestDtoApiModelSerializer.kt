/*
 * Converts AddToCartRequestDtoApiModel to and from a serialized form through kotlinx.serialization
 * internals. The descriptor names five elements, a() reads them in whatever order the decoder
 * yields and checks the one required field, and b() writes them in index order. Only skuCode is
 * required; the other four fall back to false or null. b() leaves them out at those values unless
 * G(descriptor) returns true.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.lorvavo.kiabi.activity.data.datasources.api.models

import Af.F_2
import Af.M_2
import Af.g_2
import Af.h0_2
import Af.k
import Y7.*
import app.codec.*
import Af.t0_2
import Cf.o
import Ie.d_2
import Y7.S6_2
import Y7.Z5_2
import app.dto.AddToCartRequestDtoApiModel
import app.codec.b_2

@d_2
object `AddToCartRequestDtoApiModel$$serializer` : F_2<AddToCartRequestDtoApiModel> {
        override val descriptor: h0_2 = h0_2(
        "com.lorvavo.kiabi.activity.data.datasources.api.models.AddToCartRequestDtoApiModel",
        this,
        5
    ).apply {
        // Only skuCode is passed false, and it is the only field the decoder checks after the
        // loop.
        k("skuCode", false)
        k("recommended", true)
        k("idCusto", true)
        k("offerId", true)
        k("serviceCode", true)
    }

    /**
     * Element serializers are listed in index order; the three nullable fields use the Z5_2.f form
     * of their base serializer.
     */
    override fun c(): Array<wf.a_2<*>> = arrayOf(t0_2.a, g_2.a, Z5_2.f(t0_2.a), Z5_2.f(M_2.a), Z5_2.f(t0_2.a))
    override fun d(): kotlinx.serialization.descriptors.SerialDescriptor = `AddToCartRequestDtoApiModel$$serializer`.descriptor

    override fun a(decoder: b_2): AddToCartRequestDtoApiModel {
        val descriptor = `AddToCartRequestDtoApiModel$$serializer`.descriptor
        val compositeDecoder = decoder.o(descriptor)
        var skuCode: String? = null
        var recommended: Boolean = false
        var idCusto: String? = null
        var offerId: Int? = null
        var serviceCode: String? = null
        // Holds one bit per element index (1, 2, 4, 8, 16) to record which elements were read;
        // input with skuCode and offerId leaves 9.
        var bitField0: Int = 0
        var loop = true
        while (loop) {
            val index = compositeDecoder.l(descriptor)
            // An index of -1 ends the loop, and any other index outside 0 to 4 throws o(index). A
            // repeated index overwrites the earlier value.
            when (index) {
                -1 -> loop = false
                0 -> {
                    skuCode = compositeDecoder.j(descriptor, 0)
                    bitField0 = bitField0 or 1
                }
                1 -> {
                    recommended = compositeDecoder.D(descriptor, 1)
                    bitField0 = bitField0 or 2
                }
                2 -> {
                    idCusto = compositeDecoder.f(descriptor, 2, t0_2.a, idCusto) as String?
                    bitField0 = bitField0 or 4
                }
                3 -> {
                    offerId = compositeDecoder.f(descriptor, 3, M_2.a, offerId) as Int?
                    bitField0 = bitField0 or 8
                }
                4 -> {
                    serviceCode = compositeDecoder.f(descriptor, 4, t0_2.a, serviceCode) as String?
                    bitField0 = bitField0 or 16
                }
                else -> throw o(index)
            }
        }
        compositeDecoder.w(descriptor)
        // Only bit 1 is required. With bitField0 = 9 the check passes; with 2 (only recommended
        // present) it throws, so the skuCode!! below is never reached with skuCode unread.
        if (bitField0 and 1 == 0) kotlinx.serialization.internal.throwMissingFieldException(bitField0, 1, descriptor)
        return AddToCartRequestDtoApiModel(skuCode!!, recommended, idCusto, offerId, serviceCode)
    }
    override fun b(encoder: S6_2, value: AddToCartRequestDtoApiModel) {
        val descriptor = `AddToCartRequestDtoApiModel$$serializer`.descriptor
        val compositeEncoder = encoder.f(descriptor)
        compositeEncoder.C(descriptor, 0, value.skuCode)
        // For example, with recommended false, the nullable fields null and G false, only skuCode
        // is written.
        val shouldEncodeDefault = compositeEncoder.G(descriptor) || value.recommended
        if (shouldEncodeDefault) compositeEncoder.h(descriptor, 1, value.recommended)
        val shouldEncodeDefault1 = compositeEncoder.G(descriptor) || value.idCusto != null
        if (shouldEncodeDefault1) compositeEncoder.x(descriptor, 2, t0_2.a, value.idCusto)
        val shouldEncodeDefault2 = compositeEncoder.G(descriptor) || value.offerId != null
        if (shouldEncodeDefault2) compositeEncoder.x(descriptor, 3, M_2.a, value.offerId)
        val shouldEncodeDefault3 = compositeEncoder.G(descriptor) || value.serviceCode != null
        if (shouldEncodeDefault3) compositeEncoder.x(descriptor, 4, t0_2.a, value.serviceCode)
        compositeEncoder.E(descriptor)
    }
}
