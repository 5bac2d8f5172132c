/*
 * Handles the TextTag: a required tagType, taken from slot 0 of TextTag.typeSerializers, and a
 * required text, plus three optional, nullable color strings for background, text and border.
 * Decoding collects the five indexes in arrival order with a bitmask and requires only the first
 * two, leaving any missing color null. Encoding always writes the first two and writes each color
 * only when it is non-null or the G check returns true. init flags exactly the three colors as
 * optional, matching both sides and the three Z5_2.f entries in c.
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
import app.models.TagType as LazyProductHolderF
import app.models.Text as TextTag
import kotlinx.serialization.descriptors.SerialDescriptor
import app.codec.a_2
import app.codec.b_2

@d_2
object `ProductMockEmbeddedModel$Tag$Text$$serializer` : F_2<Any> {
        override val descriptor: h0_2

    init {
        val pluginDescriptor = h0_2(
            "com.lorvavo.kiabi.activity.data.datasources.embedded.models.ProductMockEmbeddedModel.Tag.Text",
            this,
            5
        )
        pluginDescriptor.k("tagType", false)
        pluginDescriptor.k("text", false)
        // The true flags on these three names line up with the bits that the mask check in a
        // leaves out.
        pluginDescriptor.k("backgroundColor", true)
        pluginDescriptor.k("textColor", true)
        pluginDescriptor.k("borderColor", true)
        descriptor = pluginDescriptor
    }

    override fun a(decoder: b_2): Any {
        val description: h0_2 = descriptor
        val structure: a_2 = decoder.o(description)
        val childSer = TextTag.typeSerializers

        // status3 gets bit n for index n, from 0x01 for tagType to 0x10 for borderColor.
        var status3 = 0
        var val2: LazyProductHolderF? = null
        var v2: String? = null
        var val3: String? = null
        var val4: String? = null
        var val5: String? = null

        loop@ while (true) {
            when (val index = structure.l(description)) {
                -1 -> break@loop
                0 -> {
                    status3 = (status3 or 0x00000001)
                    var repl = val2
                    // The previous tagType is passed into the read and replaced by its cast
                    // result, as in the Picto serializer.
                    repl = structure.k(
                            description,

                            0,
                            childSer[0],
                            repl
                        ) as LazyProductHolderF?
                    val2 = repl
                }
                1 -> {
                    status3 = status3 or 0x00000002
                    v2 = structure.j(description, 1)
                }
                2 -> {
                    status3 = status3 or 0x00000004
                    // Colors use the nullable f call and pass the current value. They stay null
                    // when their index never arrives.
                    val3 = structure.f(
                            description,

                            2,
                            t0_2.a,
                            val3
                        ) as String?

                }
                3 -> {
                    status3 = status3 or 0x00000008
                    val4 = structure.f(
                            description,

                            3,
                            t0_2.a,
                            val4
                        ) as String?

                }
                4 -> {
                    status3 = status3 or 0x00000010
                    val5 = structure.f(description, 4, t0_2.a, val5) as String?
                }
                else -> {
                    throw o(index)
                }
            }
        }

        structure.w(description)

        // Mask 3 tests only tagType and text. For example, status3 0x13 (no background or text
        // color) passes, while 0x1D (bit 1 clear, text missing) throws.
        if (status3 and 3 != 3) kotlinx.serialization.internal.throwMissingFieldException(status3, 3, descriptor)
        // The !! on tagType and text only runs after the check has confirmed indexes 0 and 1. The
        // colors go in as read.
        val textTag = TextTag(
            tagType = val2!!,
            text = v2!!,
            backgroundColor = val3,
            textColor = val4,
            borderColor = val5,
        )

        return textTag
    }

    override fun b(encoder: S6_2, value: Any) {
        val descriptor2 =  descriptor

        val sss: S6_2 = encoder.f(descriptor2)

        val decodableVal = value as TextTag

        val typeSer = TextTag.typeSerializers

        sss.y(
            descriptor2,
            0,
            typeSer[0],
            decodableVal.tagType
        )
        sss.C(descriptor2,  1,  decodableVal.text)

        // Each color is left out when null unless the G check is true, so a tag with no colors
        // writes only indexes 0 and 1.
        if (sss.G(descriptor2) || decodableVal.backgroundColor != null) {
            sss.x(descriptor2, 2, t0_2.a, decodableVal.backgroundColor)
        }
        if (sss.G(descriptor2) || decodableVal.textColor != null) {
            sss.x(
                descriptor2,
                3,  t0_2.a,
                decodableVal.textColor
            )
        }
        if (sss.G(descriptor2) || decodableVal.borderColor != null) {
            sss.x(
                descriptor2,
                4,  t0_2.a,
                decodableVal.borderColor
            )
        }

        sss.E(descriptor2)
    }

    override fun c(): Array<wf.a_2<*>> {
        val descArray = TextTag.typeSerializers

        // The order must follow init: slot 0 from typeSerializers, then the text entry, then the
        // three colors through Z5_2.f.
        return arrayOf<wf.a_2<*>>(
            descArray[0],
            t0_2.a,
            Z5_2.f(t0_2.a),
            Z5_2.f(t0_2.a),
            Z5_2.f(t0_2.a)
        )
    }

    override fun d(): SerialDescriptor {
        return descriptor
    }
}
