/*
 * Converts AuthProfileSerializableModel to and from any kotlinx.serialization format by walking a
 * fixed table of 25 named elements. The descriptor fixes each element's name and index.
 * deserialize reads elements in whatever order the decoder reports them, records each index in a
 * bit mask and builds the model from the collected values and that mask. serialize writes elements
 * in index order and skips null ones unless the format asks for defaults. childSerializers
 * supplies one serializer per index, taking the list and map ones at indices 10, 19 and 20 from
 * AuthProfileSerializableModel.childSerializers.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorvavo.kiabi.activity.data.datasources.preferencesdatastore.models

import app.datastore.models.*
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object `AuthProfileSerializableModel$$serializer` : GeneratedSerializer<AuthProfileSerializableModel> {
    /**
     * Element order here is the contract for every index in this object: the when branches in
     * deserialize, the mask bits (bit i = 1 shl i), the serialize calls and the childSerializers
     * array all use the same positions, so inserting or reordering a name shifts all of them
     * together. The 25 passed in must match the number of addElement calls. Every element is added
     * with true, marking it optional, so the input may omit any of them.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lorvavo.kiabi.activity.data.datasources.preferencesdatastore.models.AuthProfileSerializableModel", this, 25).apply {
        addElement("uid", true)
        addElement("givenName", true)
        addElement("middleName", true)
        addElement("familyName", true)
        addElement("name", true)
        addElement("nickname", true)
        addElement("birthdate", true)
        addElement("profileURL", true)
        addElement("picture", true)
        addElement("externalId", true)
        addElement("authTypes", true)
        addElement("username", true)
        addElement("gender", true)
        addElement("email", true)
        addElement("emailVerified", true)
        addElement("phoneNumber", true)
        addElement("phoneNumberVerified", true)
        addElement("locale", true)
        addElement("bio", true)
        addElement("customFields", true)
        addElement("consents", true)
        addElement("createdAt", true)
        addElement("updatedAt", true)
        addElement("liteOnly", true)
        addElement("company", true)
    }

    /**
     * Reads elements until the decoder signals the end, storing each into its local and setting
     * its bit in seen. Locals start null, so an element absent from the input stays null with its
     * bit clear. For example, input holding only uid and email ends with seen = 0x1 or 0x2000 =
     * 0x2001 and every other field null. If an index appears twice, the later read wins and its
     * bit is simply set again.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): AuthProfileSerializableModel {
        val desc = descriptor
        val input: CompositeDecoder = decoder.beginStructure(desc)
        // Fetched once before the loop; only indices 10, 19 and 20 read from it, and the rest use
        // the built-in String and Boolean serializers.
        val childSerializers = AuthProfileSerializableModel.childSerializers
        var uid: String? = null
        var givenName: String? = null
        var middleName: String? = null
        var familyName: String? = null
        var name: String? = null
        var nickname: String? = null
        var birthdate: String? = null
        var profileURL: String? = null
        var picture: String? = null
        var externalId: String? = null
        var authTypes: List<String>? = null
        var username: String? = null
        var gender: String? = null
        var email: String? = null
        var emailVerified: Boolean? = null
        var phoneNumber: String? = null
        var phoneNumberVerified: Boolean? = null
        var locale: String? = null
        var bio: String? = null
        var customFields: Map<String, String>? = null
        var consents: Map<String, ConsentSerializableModel>? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var liteOnly: Boolean? = null
        var company: String? = null
        // Bit mask of the element indices that were read
        var seen = 0
        var inputReading = true
        while (inputReading) {
            // Gives the descriptor index of the next element in input order, not necessarily 0..24
            // in sequence, or -1 (CompositeDecoder.DECODE_DONE) when the structure has no more
            // elements.
            val readSize = input.decodeElementIndex(desc)
            // -1 ends the loop; any index outside 0..24 raises UnknownFieldException, so adding an
            // element to the descriptor without a matching branch here makes reads of that element
            // fail.
            when (readSize) {
                -1 -> inputReading = false
                0 -> {
                    // The current value is passed in as the previous value for the element; a null
                    // in the input stores null here but still sets the bit, which is how a read
                    // null differs from an absent element.
                    uid = input.decodeNullableSerializableElement(desc, 0, String.serializer(), uid)
                    // Bit for index 0; each branch uses 1 shl index, so index 24 below sets
                    // 0x1000000.
                    seen = seen or 0x1
                }
                1 -> {
                    givenName = input.decodeNullableSerializableElement(desc, 1, String.serializer(), givenName)
                    seen = seen or 0x2
                }
                2 -> {
                    middleName = input.decodeNullableSerializableElement(desc, 2, String.serializer(), middleName)
                    seen = seen or 0x4
                }
                3 -> {
                    familyName = input.decodeNullableSerializableElement(desc, 3, String.serializer(), familyName)
                    seen = seen or 0x8
                }
                4 -> {
                    name = input.decodeNullableSerializableElement(desc, 4, String.serializer(), name)
                    seen = seen or 0x10
                }
                5 -> {
                    nickname = input.decodeNullableSerializableElement(desc, 5, String.serializer(), nickname)
                    seen = seen or 0x20
                }
                6 -> {
                    birthdate = input.decodeNullableSerializableElement(desc, 6, String.serializer(), birthdate)
                    seen = seen or 0x40
                }
                7 -> {
                    profileURL = input.decodeNullableSerializableElement(desc, 7, String.serializer(), profileURL)
                    seen = seen or 0x80
                }
                8 -> {
                    picture = input.decodeNullableSerializableElement(desc, 8, String.serializer(), picture)
                    seen = seen or 0x100
                }
                9 -> {
                    externalId = input.decodeNullableSerializableElement(desc, 9, String.serializer(), externalId)
                    seen = seen or 0x200
                }
                10 -> {
                    // The element serializer is cast to KSerializer<Any> to fit the generic call,
                    // and the result is cast back to List<String>?. Both casts are unchecked, and
                    // the second checks only that the result is a List, so childSerializers[10]
                    // must really produce lists of strings.
                    authTypes = input.decodeNullableSerializableElement(desc, 10, childSerializers[10] as KSerializer<Any>, authTypes) as List<String>?
                    seen = seen or 0x400
                }
                11 -> {
                    username = input.decodeNullableSerializableElement(desc, 11, String.serializer(), username)
                    seen = seen or 0x800
                }
                12 -> {
                    gender = input.decodeNullableSerializableElement(desc, 12, String.serializer(), gender)
                    seen = seen or 0x1000
                }
                13 -> {
                    email = input.decodeNullableSerializableElement(desc, 13, String.serializer(), email)
                    seen = seen or 0x2000
                }
                14 -> {
                    // emailVerified is index 14, so its bit is 1 shl 14 = 0x4000.
                    emailVerified = input.decodeNullableSerializableElement(desc, 14, Boolean.serializer(), emailVerified)
                    seen = seen or 0x4000
                }
                15 -> {
                    phoneNumber = input.decodeNullableSerializableElement(desc, 15, String.serializer(), phoneNumber)
                    seen = seen or 0x8000
                }
                16 -> {
                    phoneNumberVerified = input.decodeNullableSerializableElement(desc, 16, Boolean.serializer(), phoneNumberVerified)
                    seen = seen or 0x10000
                }
                17 -> {
                    locale = input.decodeNullableSerializableElement(desc, 17, String.serializer(), locale)
                    seen = seen or 0x20000
                }
                18 -> {
                    bio = input.decodeNullableSerializableElement(desc, 18, String.serializer(), bio)
                    seen = seen or 0x40000
                }
                19 -> {
                    // Same cast pattern as index 10; entry 19 of the model's serializer array has
                    // to yield a Map<String, String>.
                    customFields = input.decodeNullableSerializableElement(desc, 19, childSerializers[19] as KSerializer<Any>, customFields) as Map<String, String>?
                    seen = seen or 0x80000
                }
                20 -> {
                    // Entry 20 has to yield a Map<String, ConsentSerializableModel>, whose values
                    // are consent objects with their own three-element descriptor.
                    consents = input.decodeNullableSerializableElement(desc, 20, childSerializers[20] as KSerializer<Any>, consents) as Map<String, ConsentSerializableModel>?
                    seen = seen or 0x100000
                }
                21 -> {
                    createdAt = input.decodeNullableSerializableElement(desc, 21, String.serializer(), createdAt)
                    seen = seen or 0x200000
                }
                22 -> {
                    updatedAt = input.decodeNullableSerializableElement(desc, 22, String.serializer(), updatedAt)
                    seen = seen or 0x400000
                }
                23 -> {
                    liteOnly = input.decodeNullableSerializableElement(desc, 23, Boolean.serializer(), liteOnly)
                    seen = seen or 0x800000
                }
                24 -> {
                    company = input.decodeNullableSerializableElement(desc, 24, String.serializer(), company)
                    seen = seen or 0x1000000
                }
                else -> throw UnknownFieldException(readSize)
            }
        }
        // Called only after the loop has seen -1, so the decoder can finish the structure before
        // the model is built.
        input.endStructure(desc)
        // seen goes first, followed by the 25 values in descriptor index order; with all 25
        // elements present the mask is 0x1FFFFFF. The mask is the only record of which fields were
        // present, since an absent element and one read as null both leave the local null.
        return AuthProfileSerializableModel(seen, uid, givenName, middleName, familyName, name, nickname, birthdate, profileURL, picture, externalId, authTypes, username, gender, email, emailVerified, phoneNumber, phoneNumberVerified, locale, bio, customFields, consents, createdAt, updatedAt, liteOnly, company)
    }

    /**
     * Writes elements in index order 0..24. Each one is written when its value is non-null, or
     * when shouldEncodeElementDefault reports that the format wants default values too. With
     * neither, the element is left out, so a model whose only non-null field is email produces a
     * single email entry.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: AuthProfileSerializableModel) {
        val desc = descriptor
        val output: CompositeEncoder = encoder.beginStructure(desc)
        // When the format asks for defaults, a null uid is still written, as an explicit null
        // through the nullable encode call.
        if (output.shouldEncodeElementDefault(desc, 0) || value.uid != null) {
            output.encodeNullableSerializableElement(desc, 0, String.serializer(), value.uid)
        }
        if (output.shouldEncodeElementDefault(desc, 1) || value.givenName != null) {
            output.encodeNullableSerializableElement(desc, 1, String.serializer(), value.givenName)
        }
        if (output.shouldEncodeElementDefault(desc, 2) || value.middleName != null) {
            output.encodeNullableSerializableElement(desc, 2, String.serializer(), value.middleName)
        }
        if (output.shouldEncodeElementDefault(desc, 3) || value.familyName != null) {
            output.encodeNullableSerializableElement(desc, 3, String.serializer(), value.familyName)
        }
        if (output.shouldEncodeElementDefault(desc, 4) || value.name != null) {
            output.encodeNullableSerializableElement(desc, 4, String.serializer(), value.name)
        }
        if (output.shouldEncodeElementDefault(desc, 5) || value.nickname != null) {
            output.encodeNullableSerializableElement(desc, 5, String.serializer(), value.nickname)
        }
        if (output.shouldEncodeElementDefault(desc, 6) || value.birthdate != null) {
            output.encodeNullableSerializableElement(desc, 6, String.serializer(), value.birthdate)
        }
        if (output.shouldEncodeElementDefault(desc, 7) || value.profileURL != null) {
            output.encodeNullableSerializableElement(desc, 7, String.serializer(), value.profileURL)
        }
        if (output.shouldEncodeElementDefault(desc, 8) || value.picture != null) {
            output.encodeNullableSerializableElement(desc, 8, String.serializer(), value.picture)
        }
        if (output.shouldEncodeElementDefault(desc, 9) || value.externalId != null) {
            output.encodeNullableSerializableElement(desc, 9, String.serializer(), value.externalId)
        }
        // Fetched just before its first use at index 10; indices 19 and 20 reuse it.
        val childSerializers = AuthProfileSerializableModel.childSerializers
        if (output.shouldEncodeElementDefault(desc, 10) || value.authTypes != null) {
            output.encodeNullableSerializableElement(desc, 10, childSerializers[10] as KSerializer<Any>, value.authTypes)
        }
        if (output.shouldEncodeElementDefault(desc, 11) || value.username != null) {
            output.encodeNullableSerializableElement(desc, 11, String.serializer(), value.username)
        }
        if (output.shouldEncodeElementDefault(desc, 12) || value.gender != null) {
            output.encodeNullableSerializableElement(desc, 12, String.serializer(), value.gender)
        }
        if (output.shouldEncodeElementDefault(desc, 13) || value.email != null) {
            output.encodeNullableSerializableElement(desc, 13, String.serializer(), value.email)
        }
        // Boolean? fields follow the same rule: false is non-null and is always written, and only
        // null can be skipped.
        if (output.shouldEncodeElementDefault(desc, 14) || value.emailVerified != null) {
            output.encodeNullableSerializableElement(desc, 14, Boolean.serializer(), value.emailVerified)
        }
        if (output.shouldEncodeElementDefault(desc, 15) || value.phoneNumber != null) {
            output.encodeNullableSerializableElement(desc, 15, String.serializer(), value.phoneNumber)
        }
        if (output.shouldEncodeElementDefault(desc, 16) || value.phoneNumberVerified != null) {
            output.encodeNullableSerializableElement(desc, 16, Boolean.serializer(), value.phoneNumberVerified)
        }
        if (output.shouldEncodeElementDefault(desc, 17) || value.locale != null) {
            output.encodeNullableSerializableElement(desc, 17, String.serializer(), value.locale)
        }
        if (output.shouldEncodeElementDefault(desc, 18) || value.bio != null) {
            output.encodeNullableSerializableElement(desc, 18, String.serializer(), value.bio)
        }
        if (output.shouldEncodeElementDefault(desc, 19) || value.customFields != null) {
            output.encodeNullableSerializableElement(desc, 19, childSerializers[19] as KSerializer<Any>, value.customFields)
        }
        if (output.shouldEncodeElementDefault(desc, 20) || value.consents != null) {
            output.encodeNullableSerializableElement(desc, 20, childSerializers[20] as KSerializer<Any>, value.consents)
        }
        if (output.shouldEncodeElementDefault(desc, 21) || value.createdAt != null) {
            output.encodeNullableSerializableElement(desc, 21, String.serializer(), value.createdAt)
        }
        if (output.shouldEncodeElementDefault(desc, 22) || value.updatedAt != null) {
            output.encodeNullableSerializableElement(desc, 22, String.serializer(), value.updatedAt)
        }
        if (output.shouldEncodeElementDefault(desc, 23) || value.liteOnly != null) {
            output.encodeNullableSerializableElement(desc, 23, Boolean.serializer(), value.liteOnly)
        }
        if (output.shouldEncodeElementDefault(desc, 24) || value.company != null) {
            output.encodeNullableSerializableElement(desc, 24, String.serializer(), value.company)
        }
        // Runs after the last element so the encoder can close the structure opened by
        // beginStructure.
        output.endStructure(desc)
    }

    /**
     * Returns one serializer per descriptor index, each wrapped with .nullable to match the
     * nullable fields; the position in the array must match the addElement order above.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = AuthProfileSerializableModel.childSerializers
        // Positions 10, 19 and 20 come from AuthProfileSerializableModel.childSerializers,
        // matching the casts in deserialize and serialize; positions 14, 16 and 23 are the Boolean
        // fields.
        return arrayOf(String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, (childSerializers[10] as KSerializer<Any>).nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable, String.serializer().nullable, (childSerializers[19] as KSerializer<Any>).nullable, (childSerializers[20] as KSerializer<Any>).nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable)
    }
}
