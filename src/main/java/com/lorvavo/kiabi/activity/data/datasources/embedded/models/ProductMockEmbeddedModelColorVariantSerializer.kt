/*
 * Reads and writes a ColorVariant as seven indexed fields: six strings and an Int order, with
 * hexaCode the only nullable, optional one. a loops over incoming indexes, stores each value, sets
 * one bit per index, then checks the bits before building the object. b writes every field in
 * index order but leaves hexaCode out when it is null and the G check on the descriptor is false.
 * c must keep one entry per index, in the same order as init.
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
import Af.t0_2
import Cf.o
import Ie.d_2
import Y7.S6_2
import Y7.Z5_2
import app.models.ColorVariant
import kotlinx.serialization.descriptors.SerialDescriptor
import app.codec.a_2
import app.codec.b_2

@d_2
object `ProductMockEmbeddedModel$ColorVariant$$serializer` : F_2<Any> {

        override val descriptor: h0_2

    init {
        val pluginDescriptor = h0_2(
            "com.lorvavo.kiabi.activity.data.datasources.embedded.models.ProductMockEmbeddedModel.ColorVariant",
            this,
            7
        )
        // The position of each name fixes its index for a, b and c. hexaCode is the only one
        // flagged true.
        pluginDescriptor.k("colorId", false)
        pluginDescriptor.k("label", false)
        pluginDescriptor.k("image", false)
        pluginDescriptor.k("hexaCode", true)
        pluginDescriptor.k("productCode", false)
        pluginDescriptor.k("productId", false)
        pluginDescriptor.k("order", false)
        descriptor = pluginDescriptor
    }


    override fun a(decoder: b_2): Any {
        val description =
            descriptor

        val descStructure: a_2 = decoder.o(description)

        var v1: String? = null
        var v2: String? = null
        var v3: String? = null
        var v4: String? = null
        var v5: String? = null
        var v6: String? = null
        // v7 starts at 0, but the bit check below still demands that index 6 was read. This
        // default therefore never reaches a returned object.
        var v7 = 0

        var status = 0

        loop@ while (true) {
            when (val index = descStructure.l(description)) {
                -1 -> break@loop
                0 -> {
//                      Read values
                    status = (status or 0x00000001);
                    v1 = descStructure.j(description, 0)
                }
                1 -> {
                    status = (status or 0x00000002);
                    v2 = descStructure.j(description, 1)
                }
                2 -> {
                    status = (status or 0x00000004);
                    v3 = descStructure.j(description, 2)
                }
                3 -> {
                    status = (status or 0x00000008);
                    // hexaCode is read through the nullable f call, passing the earlier value of
                    // v4. It stays null when index 3 never arrives.
                    v4 = descStructure.f(description, 3, t0_2.a, v4 as String?) as String?
                }
                4 -> {
                    status = (status or 0x00000010);
                    v5 = descStructure.j(description, 4)
                }
                5 -> {
                    status = (status or 0x00000020);
                    v6 = descStructure.j(description, 5)
                }
                6 -> {
                    status = (status or 0x00000040);
                    v7 = descStructure.c(description, 6)
                }
                else -> {
                    throw o(index)
                }
            }
        }

        descStructure.w(description)

        // 0x77 sets bits 0–2 and 4–6 and leaves out bit 3, so a missing hexaCode is accepted. For
        // example, status 0x7F or 0x77 passes, while 0x57 (no productId, bit 5 clear) throws.
        if (status and 0x77 != 0x77) kotlinx.serialization.internal.throwMissingFieldException(status, 0x77, descriptor)
        val colorVar = ColorVariant(
            colorId = v1!!,
            label = v2!!,
            image = v3!!,
            hexaCode = v4,
            productCode = v5!!,
            productId = v6!!,
            order = v7
        )

        return colorVar
    }

    override fun b(encoder: S6_2, value: Any) {
        val descriptor2 = descriptor
        val structure: S6_2 = encoder.f(descriptor2)

        val colorVariant = value as ColorVariant

        structure.C(descriptor2, 0, colorVariant.colorId)
        structure.C(descriptor2, 1, colorVariant.label)
        structure.C(descriptor2, 2, colorVariant.image)

        // Writing is skipped only when hexaCode is null and the G check is false, which matches
        // the true flag hexaCode got in init.
        if (structure.G(descriptor2) || colorVariant.hexaCode != null) {
            structure.x(descriptor2, 3,  t0_2.a, colorVariant.hexaCode)
        }

        structure.C(descriptor2, 4, colorVariant.productCode)
        structure.C(descriptor2, 5, colorVariant.productId)
        // order goes through t, whose argument order is index, value, descriptor, unlike the
        // string writes.
        structure.t(6, colorVariant.order, descriptor2)

        structure.E(descriptor2)
    }

    override fun c(): Array<wf.a_2<*>> {
        // Index 3 is the only entry passed through Z5_2.f, matching hexaCode as the only nullable
        // field. Index 6 pairs with M_2.a for the Int order.
        return arrayOf<wf.a_2<*>>(
            t0_2.a,
            t0_2.a,
            t0_2.a,
            Z5_2.f(t0_2.a),
            t0_2.a,
            t0_2.a,
            M_2.a
        )
    }

    override fun d(): SerialDescriptor {
        return descriptor
    }
}
