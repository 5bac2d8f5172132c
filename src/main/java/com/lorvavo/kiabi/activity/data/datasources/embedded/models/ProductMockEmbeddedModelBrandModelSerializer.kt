/*
 * Turns a BrandModel into a two-field structure and back, with index 0 carrying id and index 1
 * carrying label, both as strings. The descriptor built in init is shared by every method. a reads
 * against it by index, b writes the fields in the same index order, and c lists one entry per
 * index. Both fields are required when reading.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.lorvavo.kiabi.activity.data.datasources.embedded.models

import Af.F_2
import Af.h0_2
import Af.k
import Y7.*
import app.codec.*
import Af.t0_2
import Cf.o
import Ie.d_2
import Y7.S6_2
import app.models.BrandModel
import kotlinx.serialization.descriptors.SerialDescriptor
import app.codec.a_2
import app.codec.b_2

@d_2
object `ProductMockEmbeddedModel$BrandModel$$serializer` : F_2<Any> {

        override val descriptor: h0_2

    init {
        // The count passed last is 2, matching the two names listed below. Both flags are false,
        // and a accordingly insists on both bits.
        val pluginDescriptor = h0_2(
            "com.lorvavo.kiabi.activity.data.datasources.embedded.models.ProductMockEmbeddedModel.BrandModel",
            this,
            2
        )
        pluginDescriptor.k("id", false)
        pluginDescriptor.k("label", false)
        // descriptor is a val assigned once here, so every call of a, b, c and d sees this same
        // object.
        descriptor = pluginDescriptor
    }

    /**
     * Reads until the index call returns -1. Any index other than 0 or 1 is handed to o and
     * thrown, so unknown fields end decoding.
     */
    override fun a(decoder: b_2): Any {
        val description =
            descriptor

        val valueStructure: a_2 = decoder.o(description)

        var value1: String? = null
        var value2: String? = null
        // count is a bitmask of indexes already read, with bit 0 for id and bit 1 for label, so
        // both present gives 3.
        var count = 0

        loop@ while (true) {
            when (val index = valueStructure.l(description)) {
                -1 -> break@loop
                0 -> {
                    //                      Read values
                    count = (count or 0x00000001);
                    value1 = valueStructure.j(description, 0)
                }
                1 -> {
                    count = (count or 0x00000002);
                    value2 = valueStructure.j(description, 1)
                }
                else -> {
                    throw o(index)
                }
            }
        }

        valueStructure.w(description)


        // If label never appeared, count is 1, 1 and 3 is not 3, and throwMissingFieldException
        // reports it. The !! below therefore only runs after both indexes were read.
        if (count and 3 != 3) kotlinx.serialization.internal.throwMissingFieldException(count, 3, descriptor)
        val model = BrandModel(
            id = value1!!,
            label = value2!!
        )

        return model
    }

    override fun b(encoder: S6_2, value: Any) {
        val descriptor2 = descriptor
        val structure: S6_2 = encoder.f(descriptor2)

        val model = value as BrandModel

        structure.C(descriptor2, 0, model.id)
        structure.C(descriptor2, 1, model.label)

        structure.E(descriptor2)
    }

    override fun c(): Array<wf.a_2<*>> {
        return arrayOf<wf.a_2<*>>(t0_2.a, t0_2.a)
    }

    override fun d(): SerialDescriptor {
        return descriptor
    }
}
