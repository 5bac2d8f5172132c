/*
 * Serializes a SizeVariant as six indexed fields: two strings, a nested PriceModel handled by
 * PriceModel$$serializer, an Int quantity, and two nullable Booleans for web and store purchase. a
 * gathers fields in arrival order with a bitmask and demands all six, even the two nullable flags.
 * b writes all six every time with no optional skipping, so the output always has every index.
 * init marks no name optional, which matches both sides.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.lorvavo.kiabi.activity.data.datasources.embedded.models

import Af.F_2
import Af.M_2
import Af.g_2
import Af.h0_2
import Af.k
import Y7.*
import app.codec.*
import Af.t0_2
import Cf.o
import Ie.d_2
import Y7.S6_2
import Y7.Z5_2
import app.models.PriceModel
import app.models.SizeVariant
import app.codec.a_2
import app.codec.b_2

@d_2
object `ProductMockEmbeddedModel$SizeVariant$$serializer` : F_2<Any> {

        override val descriptor: h0_2

    init {
        val pluginDescriptor = h0_2(
            "com.lorvavo.kiabi.activity.data.datasources.embedded.models.ProductMockEmbeddedModel.SizeVariant",
            this,
            6
        )
        pluginDescriptor.k("id", false)
        pluginDescriptor.k("label", false)
        pluginDescriptor.k("price", false)
        pluginDescriptor.k("quantity", false)
        pluginDescriptor.k("purchasableOnWeb", false)
        pluginDescriptor.k("purchasableInStore", false)
        descriptor = pluginDescriptor
    }

    override fun a(decoder: b_2): Any {
        val desc = this.descriptor
        // Here the local named descriptor is the decoding structure, while desc holds the object's
        // descriptor. Every read in this method goes through the local, not the property.
        val descriptor: a_2 = decoder.o(desc)
        // value2 is the bitmask of indexes read, with one bit per index from 0x01 for id to 0x20
        // for purchasableInStore.
        var value2 = 0

        var name: String? = null
        var next: String? = null
        var price: PriceModel? = null
        var quantity = 0
        // web and store are typed Boolean? and passed to the model as they are, with no !!.
        var web: Boolean? = null
        var store: Boolean? = null

        loop@ while (true) {
            when (val index = descriptor.l(desc)) {
                -1 -> break@loop
                0 -> {
//                      Read values
                    value2 = (value2 or 0x00000001);
                    name = descriptor.j(desc, 0)
                }
                1 -> {
                    value2 = (value2 or 0x00000002);
                    next = descriptor.j(desc, 1)
                }
                2 -> {
                    value2 = (value2 or 0x00000004)
                    // The earlier price is passed into the nested read, and the cast result
                    // replaces it, so a repeated index 2 keeps only the last value.
                    price = descriptor.k(
                        desc, 2, `PriceModel$$serializer`, price
                    ) as PriceModel?

                }
                3 -> {
                    value2 = (value2 or 0x00000008)
                    quantity = descriptor.c(desc, 3)
                }
                4 -> {
                    value2 = (value2 or 0x00000010)
                    web = descriptor.f(
                        desc, 4, g_2.a, web
                    ) as Boolean?
                }
                5 -> {
                    value2 = (value2 or 0x00000020)
                    store = descriptor.f(
                        desc, 5, g_2.a, store
                    ) as Boolean?
                }
                else -> {
                    throw o(index)
                }
            }
        }

        descriptor.w(desc)

        // 0x3f needs all six bits, so a record lacking purchasableInStore (value2 0x1f) throws
        // even though that property is nullable. An index 5 that does arrive sets bit 5 whatever
        // it carries.
        if (value2 and 0x3f != 0x3f) kotlinx.serialization.internal.throwMissingFieldException(value2, 0x3f, desc)
        val sizeVar = SizeVariant(
            id = name!!,
            label = next!!,
            price = price!!,
            quantity = quantity,
            purchasableOnWeb = web,
            purchasableInStore = store
        )

        return sizeVar
    }

    override fun b(encoder: S6_2, value: Any) {
        val serialDesc = descriptor
        val structure: S6_2 = encoder.f(serialDesc)

        val defaultSize = value as SizeVariant

        structure.C(serialDesc, 0, defaultSize.id)
        structure.C(serialDesc, 1, defaultSize.label)
        structure.y(serialDesc, 2, `PriceModel$$serializer`, defaultSize.price)
        structure.t(3, defaultSize.quantity, serialDesc)

        // Both flags are written through x even when null, with no condition in front of them.
        structure.x(serialDesc, 4, g_2.a, defaultSize.purchasableOnWeb)
        structure.x(serialDesc, 5, g_2.a, defaultSize.purchasableInStore)

        structure.E(serialDesc)
    }

    override fun c(): Array<wf.a_2<*>> {
        // Indexes 4 and 5 use Z5_2.f to match the nullable flags. Index 2 is the same price
        // serializer object that a and b use.
        val desc = arrayOf<wf.a_2<*>>(
            t0_2.a,
            t0_2.a,
            `PriceModel$$serializer`,
            M_2.a,
            Z5_2.f(g_2.a),
            Z5_2.f(g_2.a)
        )
        return desc
    }

    override fun d(): kotlinx.serialization.descriptors.SerialDescriptor {
        return descriptor
    }
}
