/*
 * Converts an InfoSection to three indexed fields: an optional, nullable title, a sectionType
 * handled by a serializer from InfoSection.Companion.serializers, and a string content. Reading
 * gathers fields in any order into locals with a bitmask, then requires sectionType and content
 * before building the object. Writing follows index order and drops a null title unless the G
 * check on the descriptor returns true.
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
import Y7.Z5_2
import app.models.InfoSection
import app.models.InfoSectionType
import kotlinx.serialization.descriptors.SerialDescriptor
import app.codec.a_2
import app.codec.b_2

@d_2
object `ProductMockEmbeddedModel$InfoSection$$serializer` : F_2<Any> {

        override val descriptor: h0_2

    init {
        val pluginDescriptor = h0_2(
            "com.lorvavo.kiabi.activity.data.datasources.embedded.models.ProductMockEmbeddedModel.InfoSection",
            this,
            3
        )
        // title is the only name flagged true, so it is the only field a and b may treat as
        // absent.
        pluginDescriptor.k("title", true)
        pluginDescriptor.k("sectionType", false)
        pluginDescriptor.k("content", false)
        descriptor = pluginDescriptor
    }

    override fun a(decoder: b_2): Any {
        val desc = descriptor

        val structure: a_2 = decoder.o(desc)
        // Only slot 1 of this array is used, for sectionType. a, b and c all read that same slot,
        // so it must keep matching index 1.
        val child = InfoSection.Companion.serializers

        var v1: String? = null
        var v2: InfoSectionType? = null
        var v3: String? = null
        var count = 0

        loop@ while (true) {
            when (val index = structure.l(desc)) {
                -1 -> break@loop
                0 -> {
//                      Read values
                    count = (count or 0x00000001);
                    // title goes through the nullable f call and stays null when its index never
                    // arrives.
                    v1 = structure.f(desc, 0, t0_2.a, v1) as String?
                }
                1 -> {
                    count = (count or 0x00000002);
                    v2 = structure.k(desc, 1, child[1], v2) as InfoSectionType?
                }
                2 -> {
                    count = (count or 0x00000004);
                    v3 = structure.j(desc, 2)
                }
                else -> {
                    throw o(index)
                }
            }
        }

        structure.w(desc)

        // Mask 6 covers bits 1 and 2 only. Count 6 or 7 passes, while count 5 (title and content,
        // no sectionType) throws. title's bit 0 is never required.
        if (count and 6 != 6) kotlinx.serialization.internal.throwMissingFieldException(count, 6, descriptor)
        val sectionModel = InfoSection(
            v1, v2!!, v3!!
        )
        return sectionModel
    }

    override fun b(encoder: S6_2, value: Any) {
        val description = descriptor
        val structure2: S6_2 = encoder.f(description)
        val section = value as InfoSection

        if (structure2.G(description) || section.title != null) {
            structure2.x(description, 0, t0_2.a, section.title)
        }

        val type2: InfoSectionType? = section.sectionType
        // sectionType is written through y with no null check, unlike title, which goes through x
        // behind a condition.
        structure2.y(
            description,
            1,
            InfoSection.Companion.serializers[1],
            type2
        )

        structure2.C(description, 2, section.content)
        structure2.E(description)
    }

    override fun c(): Array<wf.a_2<*>> {
        // Return the childSerializers for each property.
        // Get the local typeSerialiser array.
        val typeSerializera = InfoSection.Companion.serializers
        // Entry order follows the descriptor. Index 0 goes through Z5_2.f because title is
        // nullable.
        return arrayOf<wf.a_2<*>>(
            Z5_2.f(t0_2.a),
            typeSerializera[1],
            t0_2.a
        )
    }

    override fun d(): SerialDescriptor {
        return descriptor
    }
}
