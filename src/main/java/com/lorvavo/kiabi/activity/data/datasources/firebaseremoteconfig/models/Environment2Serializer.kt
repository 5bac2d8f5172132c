/*
 * Converts one Environment2 entry, the largest model in this package, and links the others
 * together. JaltaLia, UpdateUrl, StaticPaths, Customization and MkpStaticPaths elements are
 * delegated to their own serializer objects. The map and list elements at indexes 0, 5, 6, 8, 9
 * and 11 use serializers held in the shared Environment2.childSerializers array, so serialize,
 * deserialize and childSerializers() must all use the same index for the same slot. serialize
 * leaves out optional elements that hold their comparison value unless the format asks for
 * defaults. deserialize records each element it reads as one mask bit before building the
 * Environment2.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorvavo.kiabi.activity.data.datasources.firebaseremoteconfig.models

import app.remoteconfig2.*
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.remoteconfig2.AddCookies
import app.remoteconfig2.Customization
import app.remoteconfig2.Environment2
import app.remoteconfig2.MkpStaticPaths
import app.remoteconfig2.JaltaLia
import app.remoteconfig2.StaticPaths
import app.remoteconfig2.UniversalLinks
import app.remoteconfig2.UpdateUrl
import app.remoteconfig2.Web

/**
 * Serializer for one environment entry with 15 elements. api, static, jaltalia and customization
 * are required; the rest are optional and may be missing from the input.
 */
@OptIn(InternalSerializationApi::class)
object `LocaleFirebaseModel$Environment$$serializer` : GeneratedSerializer<Environment2> {
    /**
     * The addElement order defines the indexes 0 to 14 used throughout. Inserting or reordering an
     * element would shift every later index in serialize, deserialize, childSerializers() and the
     * Environment2.childSerializers lookups.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.lorvavo.kiabi.activity.data.datasources.firebaseremoteconfig.models." +
            "LocaleFirebaseModel.Environment", this, 15
    ).apply {
        addElement("addCookies", true)
        addElement("api", false)
        addElement("static", false)
        addElement("jaltalia", false)
        addElement("domain", true)
        addElement("extraDomains", true)
        addElement("features", true)
        addElement("name", true)
        addElement("subdomains", true)
        addElement("universalLinks", true)
        addElement("updateURL", true)
        addElement("web", true)
        addElement("staticPaths", true)
        addElement("customization", false)
        addElement("mkpStaticPaths", true)
    }

    /**
     * Elements are written in index order. Required elements are always written; each optional one
     * is guarded by a shouldEncodeElementDefault check.
     */
    override fun serialize(encoder: Encoder, value: Environment2) {
        val output: CompositeEncoder = encoder.beginStructure(this.descriptor)
        // The same shared array is read by deserialize and childSerializers(). Only slots 0, 5, 6,
        // 8, 9 and 11 are taken from it here.
        val childSerializers = Environment2.childSerializers
        // shouldEncodeElementDefault returns whether the format wants default values written. The
        // element is written when that is true or when addCookies is not null. With a format that
        // omits defaults, a null addCookies leaves the key out entirely.
        if (output.shouldEncodeElementDefault(
                this.descriptor,
                0
            ) || value.addCookies != null
        ) {
            output.encodeNullableSerializableElement(
                this.descriptor,
                0,
                childSerializers[0] as KSerializer<Any>,
                value.addCookies
            )
        }
        // api and static are required strings and are written without a guard.
        output.encodeStringElement(this.descriptor, 1, value.api)
        output.encodeStringElement(this.descriptor, 2, value.staticUrl)
        // jaltalia is required, so it is written without a guard and uses the non-nullable element
        // call.
        output.encodeSerializableElement(
            this.descriptor,
            3,
            `LocaleFirebaseModel$Environment$JaltaLia$$serializer`,
            value.jaltalia
        )
        if (output.shouldEncodeElementDefault(
                this.descriptor,
                4
            ) || value.domain != null
        ) {
            output.encodeNullableSerializableElement(
                this.descriptor,
                4,
                String.serializer(),
                value.domain
            )
        }

        if (output.shouldEncodeElementDefault(
                this.descriptor,
                5
            ) || value.extraDomains != null
        ) {
            output.encodeNullableSerializableElement(
                this.descriptor,
                5,
                childSerializers[5] as KSerializer<Any>,
                value.extraDomains
            )
        }

        if (output.shouldEncodeElementDefault(
                this.descriptor,
                6
            ) || value.features != null
        ) {
            output.encodeNullableSerializableElement(
                this.descriptor,
                6,
                childSerializers[6] as KSerializer<Any>,
                value.features
            )
        }

        if (output.shouldEncodeElementDefault(
                this.descriptor,
                7
            ) || value.name != null
        ) {
            output.encodeNullableSerializableElement(
                this.descriptor,
                7,
                String.serializer(),
                value.name
            )
        }

        if (output.shouldEncodeElementDefault(
                this.descriptor,
                8
            ) || value.subdomains != null
        ) {
            output.encodeNullableSerializableElement(
                this.descriptor,
                8,
                childSerializers[8] as KSerializer<Any>,
                value.subdomains
            )
        }

        if (output.shouldEncodeElementDefault(
                this.descriptor,
                9
            ) || value.universalLinks != null
        ) {
            output.encodeNullableSerializableElement(
                this.descriptor,
                9,
                childSerializers[9] as KSerializer<Any>,
                value.universalLinks
            )
        }

        if (output.shouldEncodeElementDefault(
                this.descriptor,
                10
            ) || value.updateUrl != null
        ) {
            output.encodeNullableSerializableElement(
                this.descriptor,
                10,
                `LocaleFirebaseModel$Environment$UpdateURL$$serializer`,
                value.updateUrl
            )
        }

        if (output.shouldEncodeElementDefault(
                this.descriptor,
                11
            ) || value.web != null
        ) {
            output.encodeNullableSerializableElement(
                this.descriptor,
                11,
                childSerializers[11] as KSerializer<Any>,
                value.web
            )
        }

        // Unlike the other optional elements, staticPaths is compared with a freshly built
        // StaticPaths() rather than null. It is skipped when it equals that instance and the
        // format does not want defaults. It is written with the non-nullable call.
        if (output.shouldEncodeElementDefault(
                this.descriptor,
                12
            ) || value.staticPaths != StaticPaths()
        ) {
            output.encodeSerializableElement(
                this.descriptor,
                12,
                `LocaleFirebaseModel$Environment$StaticPaths$$serializer`,
                value.staticPaths
            )
        }

        // customization is required and always written; the Kotlin property is spelled
        // customisation.
        output.encodeSerializableElement(
            this.descriptor,
            13,
            `LocaleFirebaseModel$Environment$Customization$$serializer`,
            value.customisation
        )
        // mkpStaticPaths is nullable and is skipped when null unless the format wants defaults.
        if (output.shouldEncodeElementDefault(
                this.descriptor,
                14
            ) || value.mkpStaticPaths != null
        ) {
            output.encodeNullableSerializableElement(
                this.descriptor,
                14,
                `LocaleFirebaseModel$Environment$MkpStaticPaths$$serializer`,
                value.mkpStaticPaths
            )
        }
        output.endStructure(this.descriptor)
    }

    /**
     * Reads elements in whatever order the decoder yields them, so it does not depend on field
     * order in the input. Each slot starts as null. A slot whose element never arrives stays null
     * and its mask bit stays clear.
     */
    override fun deserialize(decoder: Decoder): Environment2 {
        val output = decoder.beginStructure(this.descriptor)
        val serialClassDescImpl = this.descriptor
        // Indexes into this array must match the descriptor; for example, slot 5 must be the list
        // serializer used for extraDomains.
        val childSerializers = Environment2.childSerializers
        var subdomains: List<String>? = null
        var web: List<Web>? = null
        var updateUrl: UpdateUrl? = null
        var universalLinks: List<UniversalLinks>? = null
        var mkpStaticPaths: MkpStaticPaths? = null
        var customisation: Customization? = null
        var staticPaths: StaticPaths? = null
        var jaltalia: JaltaLia? = null
        var domain: String? = null
        var extraDomains: List<String>? = null
        var features: List<String>? = null
        var name: String? = null
        var staticUrl: String? = null
        var api: String? = null
        var addCookies: Map<String, List<AddCookies>>? = null
        // Each bit of seenMask marks an element that was present in the input.
        var seenMask = 0
        var decoding = true
        while (decoding) {
            val index = output.decodeElementIndex(serialClassDescImpl)
            // -1 ends the loop and any index above 14 throws UnknownFieldException. The current
            // variable is passed as the previous value to each element call, so a repeated key is
            // handed what was read before.
            when (index) {
                -1 -> decoding = false
                // The decoded map comes back untyped and is cast to Map<String, List<AddCookies>>.
                // Bit 0x1 marks it as present, even when the input holds an explicit null.
                0 -> {
                    addCookies = output.decodeNullableSerializableElement(
                        serialClassDescImpl, 0, childSerializers[0], addCookies
                    ) as Map<String, List<AddCookies>>?
                    seenMask = seenMask or 1
                }
                1 -> {
                    api = output.decodeStringElement(serialClassDescImpl, 1)
                    seenMask = seenMask or 2
                }
                2 -> {
                    staticUrl = output.decodeStringElement(serialClassDescImpl, 2)
                    seenMask = seenMask or 4
                }
                3 -> {
                    jaltalia = output.decodeSerializableElement(
                        serialClassDescImpl,
                        3,
                        `LocaleFirebaseModel$Environment$JaltaLia$$serializer`,
                        jaltalia
                    )
                    seenMask = seenMask or 8
                }
                4 -> {
                    // An explicit null domain still sets bit 0x10. Input with only addCookies and
                    // domain gives 0x1 + 0x10 = 0x11, which lets the constructor tell a present
                    // null from a missing key.
                    domain = output.decodeNullableSerializableElement(
                        serialClassDescImpl, 4, String.serializer(), domain
                    )
                    seenMask = seenMask or 0x10
                }
                5 -> {
                    extraDomains = output.decodeNullableSerializableElement(
                        serialClassDescImpl, 5, childSerializers[5], extraDomains
                    ) as List<String>?
                    seenMask = seenMask or 0x20
                }
                6 -> {
                    features = output.decodeNullableSerializableElement(
                        serialClassDescImpl, 6, childSerializers[6], features
                    ) as List<String>?
                    seenMask = seenMask or 0x40
                }
                7 -> {
                    name = output.decodeNullableSerializableElement(
                        serialClassDescImpl, 7, String.serializer(), name
                    )
                    seenMask = seenMask or 0x80
                }
                8 -> {
                    subdomains = output.decodeNullableSerializableElement(
                        serialClassDescImpl, 8, childSerializers[8], subdomains
                    ) as List<String>?
                    seenMask = seenMask or 0x100
                }
                9 -> {
                    universalLinks = output.decodeNullableSerializableElement(
                        serialClassDescImpl, 9, childSerializers[9], universalLinks
                    ) as List<UniversalLinks>?
                    seenMask = seenMask or 0x200
                }
                10 -> {
                    updateUrl = output.decodeNullableSerializableElement(
                        serialClassDescImpl,
                        10,
                        `LocaleFirebaseModel$Environment$UpdateURL$$serializer`,
                        updateUrl
                    )
                    seenMask = seenMask or 0x400
                }
                11 -> {
                    web = output.decodeNullableSerializableElement(
                        serialClassDescImpl, 11, childSerializers[11], web
                    ) as List<Web>?
                    seenMask = seenMask or 0x800
                }
                // staticPaths uses the non-nullable element call. If the key is absent, the
                // variable stays null and bit 0x1000 stays clear.
                12 -> {
                    staticPaths = output.decodeSerializableElement(
                        serialClassDescImpl,
                        12,
                        `LocaleFirebaseModel$Environment$StaticPaths$$serializer`,
                        staticPaths
                    )
                    seenMask = seenMask or 0x1000
                }
                13 -> {
                    customisation = output.decodeSerializableElement(
                        serialClassDescImpl,
                        13,
                        `LocaleFirebaseModel$Environment$Customization$$serializer`,
                        customisation
                    )
                    seenMask = seenMask or 0x2000
                }
                14 -> {
                    mkpStaticPaths = output.decodeNullableSerializableElement(
                        serialClassDescImpl,
                        14,
                        `LocaleFirebaseModel$Environment$MkpStaticPaths$$serializer`,
                        mkpStaticPaths
                    )
                    seenMask = seenMask or 0x4000
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // endStructure must follow the last decodeElementIndex so that the decoder can close the
        // structure before the result is built.
        output.endStructure(serialClassDescImpl)
        // The mask comes first, then elements in index order; this must match the constructor. An
        // input with only api, static, jaltalia and customization gives seenMask 0x2 + 0x4 + 0x8
        // + 0x2000 = 0x200E.
        return Environment2(
            seenMask,
            addCookies,
            api,
            staticUrl,
            jaltalia,
            domain,
            extraDomains,
            features,
            name,
            subdomains,
            universalLinks,
            updateUrl,
            web,
            staticPaths,
            customisation,
            mkpStaticPaths
        )
    }

    /**
     * Nullable wrappers appear exactly at the optional indexes except 12, which mirrors
     * staticPaths being written and read without null. Slots 1, 2, 3 and 13 are non-null, matching
     * the required elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            (Environment2.childSerializers[0] as KSerializer<Any>).nullable,
            String.serializer(),
            String.serializer(),
            `LocaleFirebaseModel$Environment$JaltaLia$$serializer`,
            String.serializer().nullable,
            (Environment2.childSerializers[5] as KSerializer<Any>).nullable,
            (Environment2.childSerializers[6] as KSerializer<Any>).nullable,
            String.serializer().nullable,
            (Environment2.childSerializers[8] as KSerializer<Any>).nullable,
            (Environment2.childSerializers[9] as KSerializer<Any>).nullable,
            `LocaleFirebaseModel$Environment$UpdateURL$$serializer`.nullable,
            (Environment2.childSerializers[11] as KSerializer<Any>).nullable,
            `LocaleFirebaseModel$Environment$StaticPaths$$serializer`,
            `LocaleFirebaseModel$Environment$Customization$$serializer`,
            `LocaleFirebaseModel$Environment$MkpStaticPaths$$serializer`.nullable
        )
    }
}
