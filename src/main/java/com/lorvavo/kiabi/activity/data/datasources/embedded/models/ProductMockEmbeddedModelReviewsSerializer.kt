/*
 * Maps a Reviews object to two indexed fields. The first is an optional, nullable reviewStatistics
 * handled by the ReviewStatistics serializer object in this package. The second is a required
 * reviews list handled by slot 1 of Reviews.typeSerializers. Decoding fills locals in arrival
 * order and insists only on the list. Encoding leaves out null statistics unless the G check on
 * the descriptor returns true. The same nested serializer object appears in a, b and c for index
 * 0.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.lorvavo.kiabi.activity.data.datasources.embedded.models

import Af.F_2
import Af.h0_2
import Af.k
import Y7.*
import app.codec.*
import Cf.o
import Ie.d_2
import Y7.S6_2
import Y7.Z5_2
import app.models.ReviewStatistics
import app.models.Reviews
import app.models.ReviewModel
import kotlinx.serialization.descriptors.SerialDescriptor
import app.codec.a_2
import app.codec.b_2

@d_2
object `ProductMockEmbeddedModel$Reviews$$serializer` : F_2<Any> {
        override val descriptor: h0_2

    init {
        val pluginDescriptor = h0_2(
            "com.lorvavo.kiabi.activity.data.datasources.embedded.models.ProductMockEmbeddedModel.Reviews",
            this,
            2
        )
        // reviewStatistics is flagged true and reviews false, which is why a tests only bit 1 and
        // b may skip index 0.
        pluginDescriptor.k("reviewStatistics", true)
        pluginDescriptor.k("reviews", false)
        descriptor = pluginDescriptor
    }

    override fun a(decoder: b_2): Any {
        val description: h0_2 = descriptor
        val descStructure: a_2 = decoder.o(description)

        var obj1: ReviewStatistics? = null
        var obj2: List<Any?>? = null

        var status = 0

        loop@ while (true) {
            when (val index = descStructure.l(description)) {
                -1 -> break@loop
                0 -> {
//                      Read values
                    status = (status or  0x00000001);

                    // obj1 stays null if index 0 never arrives, which the bit check below allows.
                    val repl1 = obj1
                    obj1 = (descStructure.f(
                            description,
                            0,
                            `ProductMockEmbeddedModel$ReviewStatistics$$serializer`,
                            repl1 as ReviewStatistics?
                        ) as ReviewStatistics?)
                }
                1 -> {
                    status = (status or 0x00000002);
                    // The earlier list is passed into the read, and the result is kept as an
                    // untyped List<Any?>? until the model is built.
                    obj2 = descStructure.k(
                            description,

                            1,
                            Reviews.typeSerializers[1],
                            obj2
                        ) as List<Any?>?
                }
                else -> {
                    throw o(index)
                }
            }
        }

        descStructure.w(description)

        // Only bit 1 is tested. Status 1 (statistics only) throws, while status 2 passes with obj1
        // still null.
        if (status and 2 == 0) kotlinx.serialization.internal.throwMissingFieldException(status, 2, descriptor)
        // The cast to List<ReviewModel> is not checked per element at runtime, so element types
        // rest on the slot-1 serializer.
        val revies = Reviews(
            obj1,
            obj2 as List<ReviewModel>
        )
        return revies
    }

    override fun b(encoder: S6_2, value: Any) {
        val model = value as Reviews
        val descriptions2: h0_2 = descriptor
        val structure2: S6_2 = encoder.f(descriptions2)

        val stats: ReviewStatistics? = model.reviewStatistics
        // Statistics are written when non-null or when the G check is true. Otherwise the field is
        // left out, matching its optional flag in init.
        if (structure2.G(descriptions2) || stats != null) {
            structure2.x(
                descriptions2,
                0,
                `ProductMockEmbeddedModel$ReviewStatistics$$serializer`,
                stats
            )
        }

        val typeSer2 = Reviews.typeSerializers
        val repl: List<Any> = model.reviews
        // The list is always written, since reviews is the one required field.
        structure2.y(
            descriptions2,
            1,
            typeSer2[1],
            repl
        )

        structure2.E(descriptions2)
    }

    override fun c(): Array<wf.a_2<*>> {
        val typeSer = Reviews.typeSerializers

        // Index 0 goes through Z5_2.f to match the nullable statistics field. Index 1 is the same
        // slot a and b use.
        return arrayOf<wf.a_2<*>>(
            Z5_2.f(`ProductMockEmbeddedModel$ReviewStatistics$$serializer`),
            typeSer[1]
        )
    }

    override fun d(): SerialDescriptor {
        return descriptor
    }
}
