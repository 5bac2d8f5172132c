/*
 * Converts CategoryByIdRequestDtoApiModel, which has a required id and a type defaulting to
 * "CATEGORY_BY_ID". a() puts in that default when type is absent. b() omits type when it equals
 * the default, unless G(descriptor) returns true, so the default survives a round trip without
 * being written.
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
import app.dto.CategoryByIdRequestDtoApiModel
import kotlinx.serialization.descriptors.SerialDescriptor
import app.codec.b_2

@d_2
object `CategoryByIdRequestDtoApiModel$$serializer` : F_2<CategoryByIdRequestDtoApiModel> {
        override val descriptor: h0_2 = h0_2(
        "com.lorvavo.kiabi.activity.data.datasources.api.models.CategoryByIdRequestDtoApiModel",
        this,
        2
    ).apply {
        k("id", false)
        // type is passed true and id false, which matches the check after decoding: only id is
        // required.
        k("type", true)
    }

    override fun c(): Array<wf.a_2<*>> = arrayOf(t0_2.a, t0_2.a)
    override fun d(): SerialDescriptor = `CategoryByIdRequestDtoApiModel$$serializer`.descriptor

    override fun a(decoder: b_2): CategoryByIdRequestDtoApiModel {
        val descriptor = `CategoryByIdRequestDtoApiModel$$serializer`.descriptor
        val compositeDecoder = decoder.o(descriptor)
        var id: String? = null
        var type: String? = null
        var bitField0: Int = 0
        var loop = true
        while (loop) {
            val index = compositeDecoder.l(descriptor)
            when (index) {
                -1 -> loop = false
                0 -> {
                    id = compositeDecoder.j(descriptor, 0)
                    bitField0 = bitField0 or 1
                }
                1 -> {
                    // type is read with j, the same read used for id, and sets bit 2.
                    type = compositeDecoder.j(descriptor, 1)
                    bitField0 = bitField0 or 2
                }
                else -> throw o(index)
            }
        }
        compositeDecoder.w(descriptor)
        // Only bit 1 is checked: input carrying just type gives bitField0 = 2, and 2 and 1 is 0,
        // so it throws.
        if (bitField0 and 1 == 0) kotlinx.serialization.internal.throwMissingFieldException(bitField0, 1, descriptor)
        // An absent type is still null here and becomes "CATEGORY_BY_ID".
        return CategoryByIdRequestDtoApiModel(id!!, type ?: "CATEGORY_BY_ID")
    }
    override fun b(encoder: S6_2, value: CategoryByIdRequestDtoApiModel) {
        val descriptor = `CategoryByIdRequestDtoApiModel$$serializer`.descriptor
        val compositeEncoder = encoder.f(descriptor)
        compositeEncoder.C(descriptor, 0, value.id)
        // For example, type "CATEGORY_BY_ID" with G false writes only id, while any other type
        // value writes both elements.
        val shouldEncodeDefault = compositeEncoder.G(descriptor) || value.type != "CATEGORY_BY_ID"
        if (shouldEncodeDefault) compositeEncoder.C(descriptor, 1, value.type)
        compositeEncoder.E(descriptor)
    }
}
