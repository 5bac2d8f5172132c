/*
 * Reads and writes a PictoTag as two required fields: tagType at index 0, handled by slot 0 of
 * PictoTag.typeSerializers, and the picto string at index 1. a sets one bit per index read and
 * fails unless both appear. b writes them in the same order with no optional skipping. Both names
 * get a false flag in the shared descriptor from init, so neither can be left out.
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
import app.models.TagType as LazyProductHolderF
import app.models.Picto as PictoTag
import kotlinx.serialization.descriptors.SerialDescriptor
import app.codec.a_2
import app.codec.b_2

@d_2
object `ProductMockEmbeddedModel$Tag$Picto$$serializer` : F_2<Any> {
        override val descriptor: h0_2

    init {
        val pluginDescriptor = h0_2(
            "com.lorvavo.kiabi.activity.data.datasources.embedded.models.ProductMockEmbeddedModel.Tag.Picto",
            this,
            2
        )
        pluginDescriptor.k("tagType", false)
        pluginDescriptor.k("picto", false)
        descriptor = pluginDescriptor
    }

    override fun a(decoder: b_2): Any {
        val description = descriptor
        val desStructure: a_2 = decoder.o(description)
        // Only slot 0 of this array is used, and b and c read the same slot for tagType.
        val tStructure = PictoTag.typeSerializers

        var val1: LazyProductHolderF? = null
        var val2: String? = null
        var status = 0

        loop@ while (true) {
            when (val index = desStructure.l(description)) {
                -1 -> break@loop
                0 -> {
//                      Read values
                    var repl1 = val1
                    // The earlier val1 is passed into the read and the cast result replaces it, so
                    // only the last index 0 counts.
                    repl1 = desStructure.k(
                            description,

                            0,
                            tStructure[0],
                            repl1
                        ) as LazyProductHolderF?;

                    val1 = repl1
                    // The bit is set after the read here, but a read that throws ends the method
                    // either way, so the outcome matches the other serializers.
                    status = (status or 0x00000001)
                }
                1 -> {
                    val2 = desStructure.j(description, 1)
                    status = (status or 0x00000002)
                }
                else -> {
                    throw o(index)
                }
            }
        }

        desStructure.w(description)

        // Mask 3 needs both bits, so status 1 or 2 throws and 3 passes.
        if (status and 3 != 3) kotlinx.serialization.internal.throwMissingFieldException(status, 3, descriptor)
        val pic = PictoTag(
            val1!!,
            val2!!
        )

        return  pic
    }

    override fun b(encoder: S6_2, value: Any) {
        val description: h0_2 = descriptor
        val strcut: S6_2 = encoder.f(description)

        val typeSer = PictoTag.typeSerializers
        val value = value as PictoTag

        // tagType is written with the same slot-0 serializer that a reads with. c lists that slot
        // too, so all three must change together.
        strcut.y(
            description,
            0,
            typeSer[0],
            value.tagType
        )
        strcut.C(description, 1, value.picto)
        strcut.E(description)
    }

    override fun c(): Array<wf.a_2<*>> {
        val typeSerializ8 = PictoTag.typeSerializers

        return arrayOf<wf.a_2<*>>(typeSerializ8[0], t0_2.a)
    }

    override fun d(): SerialDescriptor {
        return descriptor
    }
}
