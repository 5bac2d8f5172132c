/*
 * Converts Category, which has required id and guid strings and a nullable label, to and from a
 * serialized form. a() collects elements in decoder order and requires both ids. b() writes the
 * ids always and writes label only when it is non-null or when G(descriptor) returns true.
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
import Y7.Z5_2
import app.dto.Category
import kotlinx.serialization.descriptors.SerialDescriptor
import app.codec.b_2

@d_2
object `Category$$serializer` : F_2<Category> {
        override val descriptor: h0_2 = h0_2(
        "com.lorvavo.kiabi.activity.data.datasources.api.models.Category",
        this,
        3
    ).apply {
        // id and guid are passed false and label true, which matches the two-bit check after
        // decoding.
        k("id", false)
        k("guid", false)
        k("label", true)
    }

    /**
     * Serializers follow index order, and the nullable label uses the Z5_2.f form.
     */
    override fun c(): Array<wf.a_2<*>> = arrayOf(t0_2.a, t0_2.a, Z5_2.f(t0_2.a))
    override fun d(): SerialDescriptor = `Category$$serializer`.descriptor

    override fun a(decoder: b_2): Category {
        val descriptor = `Category$$serializer`.descriptor
        val compositeDecoder = decoder.o(descriptor)
        var id: String? = null
        var guid: String? = null
        var label: String? = null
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
                    guid = compositeDecoder.j(descriptor, 1)
                    bitField0 = bitField0 or 2
                }
                2 -> {
                    label = compositeDecoder.f(descriptor, 2, t0_2.a, label) as String?
                    bitField0 = bitField0 or 4
                }
                else -> throw o(index)
            }
        }
        compositeDecoder.w(descriptor)
        // Mask 3 covers bits 1 and 2. Input with only id gives 1, and 1 and 3 is not 3, so it
        // throws. With id and guid it gives 3 and passes, and label stays null.
        if (bitField0 and 3 != 3) kotlinx.serialization.internal.throwMissingFieldException(bitField0, 3, descriptor)
        return Category(id!!, guid!!, label)
    }
    override fun b(encoder: S6_2, value: Category) {
        val descriptor = `Category$$serializer`.descriptor
        val compositeEncoder = encoder.f(descriptor)
        compositeEncoder.C(descriptor, 0, value.id)
        compositeEncoder.C(descriptor, 1, value.guid)
        val shouldEncodeDefault = compositeEncoder.G(descriptor) || value.label != null
        // A null label is left out when G is false, and decoding then restores it as null.
        if (shouldEncodeDefault) compositeEncoder.x(descriptor, 2, t0_2.a, value.label)
        compositeEncoder.E(descriptor)
    }
}
