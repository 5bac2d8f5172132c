/*
 * Handles the product record itself as 21 indexed fields. Several fields nest the brand,
 * size-variant and reviews serializer objects from this package, and the lists use slots of
 * ProductMockEmbeddedModel.childSerializers. a decodes into a 21-slot array plus a bitmask and
 * hands both to the ProductMockEmbeddedModel constructor without any missing-field check of its
 * own. b writes each property in index order, skipping five optional fields when they hold their
 * default values and the G check is false. The names in init, the array slots in a, the writes in
 * b and the entries in c all share one index numbering.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package com.lorvavo.kiabi.activity.data.datasources.embedded.models

import Af.E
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
import app.models.BrandModel
import app.models.ColorVariant
import app.models.InfoSection
import app.models.ProductMockEmbeddedModel
import app.models.Reviews
import app.models.SizeVariant
import app.codec.a_2
import app.codec.b_2

@d_2
object `ProductMockEmbeddedModel$$serializer` : F_2<Any> {
        override val descriptor: h0_2

    init {
        // The count 21 must equal the number of names below and the size of propList in a.
        val pluginDescriptor = h0_2(
            "com.lorvavo.kiabi.activity.data.datasources.embedded.models.ProductMockEmbeddedModel",
            this,
            21
        )
        pluginDescriptor.k("id", false)
        pluginDescriptor.k("codeRef", false)
        pluginDescriptor.k("description", false)
        pluginDescriptor.k("url", false)
        pluginDescriptor.k("label", false)
        pluginDescriptor.k("brand", false)
        pluginDescriptor.k("colorLabel", false)
        pluginDescriptor.k("colorId", false)
        pluginDescriptor.k("images", false)
        pluginDescriptor.k("colorVariants", false)
        pluginDescriptor.k("sizeVariants", false)
        // The names flagged true (indexes 11, 13, 16, 17 and 18) are exactly the ones b may leave
        // out.
        pluginDescriptor.k("defaultSize", true)
        pluginDescriptor.k("infoSections", false)
        pluginDescriptor.k("tags", true)
        pluginDescriptor.k("fitReviewCount", false)
        pluginDescriptor.k("fitRate", false)
        pluginDescriptor.k("reviews", true)
        pluginDescriptor.k("isCustomizable", true)
        pluginDescriptor.k("isWebExclusive", true)
        pluginDescriptor.k("universeCode", false)
        pluginDescriptor.k("code", false)
        descriptor = pluginDescriptor
    }

    override fun a(decoder: b_2): Any {
        val serialDescriptor = descriptor

        val decoderBegin: a_2 = decoder.o(serialDescriptor)
        // Values are held untyped by index and cast back only at the constructor call. Slots whose
        // index never arrives stay null.
        val propList = arrayOfNulls<Any?>(21)
        val childList = ProductMockEmbeddedModel.childSerializers
        // seen gets bit n for index n; for example, index 20 sets 0x00100000, and all 21 bits
        // together make 0x1FFFFF.
        var seen = 0

        while (true) {
            val indx = decoderBegin.l(serialDescriptor)

            // Unlike the smaller serializers, the bit here is set after the value is stored, but
            // the effect is the same, because a thrown read ends the method.
            when (indx) {
                -1 -> break
                0 -> {
                    propList[0] = ( decoderBegin.j(serialDescriptor, 0))
                    seen = seen or 0x00000001
                }
                1 -> {
                    propList[1] = ( decoderBegin.j(serialDescriptor, 1))
                    seen = seen or 0x00000002
                }
                2 -> {
                    propList[2] = ( decoderBegin.j(serialDescriptor, 2))
                    seen = seen or 0x00000004
                }
                3 -> {
                    propList[3] = ( decoderBegin.j(serialDescriptor, 3))
                    seen = seen or 0x00000008
                }
                4 -> {
                    propList[4] = ( decoderBegin.j(serialDescriptor, 4))
                    seen = seen or 0x00000010
                }
                5 -> {
                    // The previous slot value is passed into the nested read, typed as
                    // BrandModel?, in the same way as the other structured fields.
                    propList[5] = (decoderBegin.k(serialDescriptor, 5, `ProductMockEmbeddedModel$BrandModel$$serializer`, propList[5] as BrandModel?))
                    seen = seen or 0x00000020
                }
                6 -> {
                    propList[6] = ( decoderBegin.j(serialDescriptor, 6))
                    seen = seen or 0x00000040
                }
                7 -> {
                    propList[7] = ( decoderBegin.j(serialDescriptor, 7))
                    seen = seen or 0x00000080
                }
                8 -> {
                    // Indexes 8, 9, 10, 12 and 13 use childSerializers slots, and the casts name
                    // the list types b writes for 8 through 12.
                    propList[8] = ( decoderBegin.k(serialDescriptor, 8, childList[8], propList[8] as List<String>?))
                    seen = seen or 0x00000100
                }
                9 -> {
                    propList[9] = ( decoderBegin.k(serialDescriptor, 9, childList[9], propList[9] as List<ColorVariant>?))
                    seen = seen or 0x00000200
                }
                10 -> {
                    propList[10] = ( decoderBegin.k(serialDescriptor, 10, childList[10], propList[10] as List<SizeVariant>?))
                    seen = seen or 0x00000400
                }
                11 -> {
                    // defaultSize uses the nullable f call with the SizeVariant serializer object,
                    // while sizeVariants at index 10 uses a list serializer from childSerializers.
                    propList[11] = ( decoderBegin.f(serialDescriptor, 11, `ProductMockEmbeddedModel$SizeVariant$$serializer`, propList[11] as SizeVariant?))
                    seen = seen or 0x00000800
                }
                12 -> {
                    propList[12] = ( decoderBegin.k(serialDescriptor, 12, childList[12], propList[12] as List<InfoSection>?))
                    seen = seen or 0x00001000
                }
                13 -> {
                    propList[13] = ( decoderBegin.k(serialDescriptor, 13, childList[13], propList[13] as List<Any?>?))
                    seen = seen or 0x00002000
                }
                14 -> {
                    propList[14] = ( decoderBegin.c(serialDescriptor, 14))
                    seen = seen or 0x00004000
                }
                15 -> {
                    // fitRate is read with s and later converted with toFloat, whereas index 14 is
                    // read with c and converted with toInt.
                    propList[15] = ( decoderBegin.s(serialDescriptor, 15))
                    seen = seen or 0x00008000
                }
                16 -> {
                    propList[16] = ( decoderBegin.f(serialDescriptor, 16, `ProductMockEmbeddedModel$Reviews$$serializer`, propList[16] as Reviews?))
                    seen = seen or 0x00010000
                }
                17 -> {
                    // Both flags at 17 and 18 are read as nullable Boolean through g_2.a.
                    propList[17] = ( decoderBegin.f(serialDescriptor, 17, g_2.a, propList[17] as Boolean?))
                    seen = seen or 0x00020000
                }
                18 -> {
                    propList[18] = ( decoderBegin.f(serialDescriptor, 18, g_2.a, propList[18] as Boolean?))
                    seen = seen or 0x00040000
                }
                19 -> {
                    propList[19] = ( decoderBegin.j(serialDescriptor, 19))
                    seen = seen or 0x00080000
                }
                20 -> {
                    propList[20] = ( decoderBegin.j(serialDescriptor, 20))
                    seen = seen or 0x00100000
                }
                else -> throw o(indx)
            }
        }

        decoderBegin.w(serialDescriptor)


        // seen goes in as the first argument along with every slot. This method checks no bits, so
        // an input lacking required fields reaches the constructor with null in those slots. An
        // absent index 14 or 15 becomes 0 or 0.0f through the ?: fallbacks.
        return ProductMockEmbeddedModel(
            seen,
            propList[0] as String?,
            propList[1] as String?,
            propList[2] as String?,
            propList[3] as String?,
            propList[4] as String?,
            propList[5] as BrandModel?,
            propList[6] as String?,
            propList[7] as String?,
            propList[8] as List<String>?,
            propList[9] as List<ColorVariant>?,
            propList[10] as List<SizeVariant>?,
            propList[11] as SizeVariant?,
            propList[12] as List<InfoSection>?,
            propList[13] as List<Any?>?,
            (propList[14] as Number?)?.toInt() ?: 0,
            (propList[15] as Number?)?.toFloat() ?: 0.0f,
            propList[16] as Reviews?,
            propList[17] as Boolean?,
            propList[18] as Boolean?,
            propList[19] as String?,
            propList[20] as String?,
        )
    }

    override fun b(encoder: S6_2, value: Any) {
        val serialDescriptor = descriptor
        val structure: S6_2 =  encoder.f(serialDescriptor)
        val type = value as ProductMockEmbeddedModel
        // childSerializers slots 8, 9, 10, 12 and 13 serve the list fields here, and a and c use
        // the same slots.
        val child = ProductMockEmbeddedModel.childSerializers

        structure.C(serialDescriptor, 0, type.name)
        structure.C(serialDescriptor, 1, type.slug)
        structure.C(serialDescriptor, 2, type.code)
        structure.C(serialDescriptor, 3, type.category)
        structure.C(serialDescriptor, 4, type.description)

        val v11: BrandModel = type.brand
        structure.y(serialDescriptor, 5, `ProductMockEmbeddedModel$BrandModel$$serializer`, v11)

        structure.C(serialDescriptor, 6, type.imageUrl)
        structure.C(serialDescriptor, 7, type.url)

        // images, colors and variants are cast to their list types before y, matching the casts a
        // uses for slots 8, 9 and 10.
        val v12: List<String> = type.images as List<String>
        structure.y(serialDescriptor, 8, child[8], v12)

        val v13: List<ColorVariant> = type.colors as List<ColorVariant>
        structure.y(serialDescriptor, 9, child[9], v13)

        val v14: List<SizeVariant> = type.variants as List<SizeVariant>
        structure.y(serialDescriptor, 10, child[10], v14)

        // Index 11 is treated as defaulting to the first element of variants. It is skipped when
        // mainVariant equals variants.getOrNull(0), including when both are null on an empty list,
        // unless the G check is true. For example, with variants [S, M], mainVariant S writes
        // nothing, while mainVariant M writes M.
        if (structure.G(serialDescriptor) || type.mainVariant != type.variants.getOrNull(0)) {
            structure.x(
                serialDescriptor,
                11,
                `ProductMockEmbeddedModel$SizeVariant$$serializer`,
                type.mainVariant
            )
        }

        val v15: List<InfoSection> = type.sizes as List<InfoSection>
        structure.y(serialDescriptor, 12, child[12], v15)

        // Index 13 is omitted when infoSections equals an empty list, so [] is not written but any
        // non-empty list is.
        if (structure.G(serialDescriptor) || type.infoSections != listOf<Any?>()) {
            structure.y(serialDescriptor, 13, child[13], type.infoSections)
        }

        // reviewCount and rating go through t and p. t takes the index first and the descriptor
        // last.
        structure.t(14, type.reviewCount, serialDescriptor)
        structure.p(serialDescriptor, 15, type.rating)

        // Index 16 is skipped for a null value unless the G check is true.
        if (structure.G(serialDescriptor) || type.price != null) {
            structure.x(serialDescriptor, 16, `ProductMockEmbeddedModel$Reviews$$serializer`, type.price)
        }

        // The flags at 17 and 18 are skipped when they equal false. A null value differs from
        // false and is still written.
        if (structure.G(serialDescriptor) || type.favorite != false) {
            structure.x(serialDescriptor, 17, g_2.a, type.favorite)
        }

        if (structure.G(serialDescriptor) || type.available != false) {
            structure.x(serialDescriptor, 18, g_2.a, type.available)
        }

        structure.C(serialDescriptor, 19, type.sku)
        structure.C(serialDescriptor, 20, type.brandName)


        structure.E(serialDescriptor)
    }

    override fun c(): Array<wf.a_2<*>> {
        // Get the local typeSerializers array.
        val typeSerializerz = ProductMockEmbeddedModel.childSerializers

        // Entries 11, 16, 17 and 18 go through Z5_2.f, the same indexes a reads with the nullable
        // f call. Index 14 pairs with M_2.a and index 15 with E.a.
        return arrayOf<wf.a_2<*>>(
            t0_2.a,
            t0_2.a,
            t0_2.a,
            t0_2.a,
            t0_2.a,
            `ProductMockEmbeddedModel$BrandModel$$serializer`,
            t0_2.a,
            t0_2.a,
            typeSerializerz[8],
            typeSerializerz[9],
            typeSerializerz[10],
            Z5_2.f(`ProductMockEmbeddedModel$SizeVariant$$serializer`),
            typeSerializerz[12],
            typeSerializerz[13],
            M_2.a,
            E.a,
            Z5_2.f(`ProductMockEmbeddedModel$Reviews$$serializer`),
            Z5_2.f(g_2.a),
            Z5_2.f(g_2.a),
            t0_2.a,
            t0_2.a,
        )
    }

    override fun d(): kotlinx.serialization.descriptors.SerialDescriptor {
        return descriptor
    }
}
