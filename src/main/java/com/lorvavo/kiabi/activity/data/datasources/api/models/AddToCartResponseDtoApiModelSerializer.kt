/*
 * Converts AddToCartResponseDtoApiModel, whose only element is a required cartSessionId string, to
 * and from a serialized form. a() loops over the indices the decoder yields, and b() writes that
 * one element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.lorvavo.kiabi.activity.data.datasources.api.models

import Af.F_2
import Af.h0_2
import Af.k
import Y7.*
import app.codec.*
import Af.t0_2
import Cf.o
import Ie.d_2
import Y7.S6_2
import app.dto.AddToCartResponseDtoApiModel
import kotlinx.serialization.descriptors.SerialDescriptor
import app.codec.b_2

@d_2
object `AddToCartResponseDtoApiModel$$serializer` : F_2<AddToCartResponseDtoApiModel> {
        override val descriptor: h0_2 = h0_2(
        "com.lorvavo.kiabi.activity.data.datasources.api.models.AddToCartResponseDtoApiModel",
        this,
        1
    ).apply {
        // Passed false, which matches the required-field check after the decode loop.
        k("cartSessionId", false)
    }

    override fun c(): Array<wf.a_2<*>> = arrayOf(t0_2.a)
    override fun d(): SerialDescriptor = `AddToCartResponseDtoApiModel$$serializer`.descriptor

    override fun a(decoder: b_2): AddToCartResponseDtoApiModel {
        val descriptor = `AddToCartResponseDtoApiModel$$serializer`.descriptor
        val compositeDecoder = decoder.o(descriptor)
        var cartSessionId: String? = null
        var bitField0: Int = 0
        var loop = true
        while (loop) {
            // -1 ends the loop; any index other than 0 throws o(index), and a repeated 0
            // overwrites the earlier value.
            val index = compositeDecoder.l(descriptor)
            when (index) {
                -1 -> loop = false
                0 -> {
                    cartSessionId = compositeDecoder.j(descriptor, 0)
                    bitField0 = bitField0 or 1
                }
                else -> throw o(index)
            }
        }
        compositeDecoder.w(descriptor)
        // If cartSessionId never appeared, bit 1 is unset and this throws before the !! below
        // runs.
        if (bitField0 and 1 == 0) kotlinx.serialization.internal.throwMissingFieldException(bitField0, 1, descriptor)
        return AddToCartResponseDtoApiModel(cartSessionId!!)
    }
    override fun b(encoder: S6_2, value: AddToCartResponseDtoApiModel) {
        val descriptor = `AddToCartResponseDtoApiModel$$serializer`.descriptor
        val compositeEncoder = encoder.f(descriptor)
        // Always written, with no default check, because the field has no default.
        compositeEncoder.C(descriptor, 0, value.cartSessionId)
        compositeEncoder.E(descriptor)
    }
}
