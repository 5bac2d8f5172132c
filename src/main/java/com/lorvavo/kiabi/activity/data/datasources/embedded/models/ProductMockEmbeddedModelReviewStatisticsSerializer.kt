/*
 * Encodes ReviewStatistics as three required indexed fields: a Double average, an Int count, and a
 * Map<Int, Int> distribution taken from slot 2 of ReviewStatistics.typeSerializers. a decodes in
 * whatever index order arrives, tracks each index with a bit, and fails unless all three were
 * seen. b writes them strictly by index with no optional skipping, since init flags none of the
 * names as optional.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.lorvavo.kiabi.activity.data.datasources.embedded.models

import Af.F_2
import Af.M_2
import Af.h0_2
import Af.k
import Y7.*
import app.codec.*
import Af.w_2
import Cf.o
import Ie.d_2
import Y7.S6_2
import app.models.ReviewStatistics
import kotlinx.serialization.descriptors.SerialDescriptor
import app.codec.a_2
import app.codec.b_2

@d_2
object `ProductMockEmbeddedModel$ReviewStatistics$$serializer` : F_2<Any> {
        override val descriptor: h0_2

    init {
        val pluginDescriptor = h0_2(
            "com.lorvavo.kiabi.activity.data.datasources.embedded.models.ProductMockEmbeddedModel.ReviewStatistics",
            this,
            3
        )
        pluginDescriptor.k("ratingAvg", false)
        pluginDescriptor.k("ratingCount", false)
        pluginDescriptor.k("ratingDistribution", false)
        descriptor = pluginDescriptor
    }

    override fun a(decoder: b_2): Any {
        val descriptions: h0_2 = descriptor

        val descStructure: a_2 = decoder.o(descriptions)
        // p1 and p2 start at zero, but the mask check below requires both indexes, so these zeros
        // never reach the result.
        var p1 = 0.0
        var p2 = 0
        var p3: Map<Int, Int>? = null

        var status = 0

        loop@ while (true) {
            when (val index = descStructure.l(descriptions)) {
                -1 -> break@loop
                0 -> {
//                      Read values
                    status = (status or 0x00000001);
                    p1 = descStructure.d(descriptions, 0)
                }
                1 -> {
                    status = (status or 0x00000002)
                    p2 = descStructure.c(descriptions, 1)
                }
                2 -> {
                    status = (status or 0x00000004)
                    // The earlier p3 is passed into the read and the result is cast to Map<Int,
                    // Int>?. A repeated index 2 replaces it.
                    p3 = descStructure.k(descriptions, 2, ReviewStatistics.typeSerializers[2], p3) as Map<Int, Int>?
                }
                else -> {
                    throw o(index)
                }
            }
        }

        descStructure.w(descriptions)

        // Mask 7 needs bits 0 through 2. Status 3 (no distribution) fails here rather than at the
        // !! below.
        if (status and 7 != 7) kotlinx.serialization.internal.throwMissingFieldException(status, 7, descriptor)
        val reviewStats = ReviewStatistics(
            ratingAvg = p1,
            ratingCount = p2,
            ratingDistribution = p3!!
        )

        return reviewStats
    }

    override fun b(encoder: S6_2, value: Any) {
        val descriptions2: h0_2 = descriptor
        val descStructure2: S6_2 = encoder.f(descriptions2)
        // This shadows the parameter with the cast model, which every write below uses.
        val value = value as ReviewStatistics

        descStructure2.l(descriptions2, 0, value.ratingAvg)
        // ratingCount goes through t with the index first and the descriptor last, while the
        // Double at index 0 uses l.
        descStructure2.t(1, value.ratingCount, descriptions2)

        val valueMap: Map<Int, Int> = value.ratingDistribution
        descStructure2.y(
            descriptions2,
            2,
            ReviewStatistics.typeSerializers[2],
            valueMap
        )

        descStructure2.E(descriptions2)
    }


    override fun c(): Array<wf.a_2<*>> {
        // Slot 2 is the same typeSerializers entry that a and b use for the map, so the three must
        // change together.
        val typeSer = ReviewStatistics.typeSerializers

        return arrayOf<wf.a_2<*>>(
            w_2.a,
            M_2.a,
            typeSer[2]
        )
    }

    override fun d(): SerialDescriptor {
        return descriptor
    }
}
