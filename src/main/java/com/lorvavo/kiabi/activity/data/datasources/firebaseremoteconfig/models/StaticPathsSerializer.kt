/*
 * Converts StaticPaths, a structure of six string paths (account, cart, policy, cookies, contact,
 * report), each marked optional. serialize writes a path only when the format asks for defaults or
 * the path differs from "". deserialize reads whatever paths the input holds, records each in a
 * six-bit mask, and passes the mask and values to the StaticPaths constructor. The Environment2
 * serializer delegates its staticPaths element here.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorvavo.kiabi.activity.data.datasources.firebaseremoteconfig.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.remoteconfig2.StaticPaths

@OptIn(InternalSerializationApi::class)
object `LocaleFirebaseModel$Environment$StaticPaths$$serializer` : GeneratedSerializer<StaticPaths> {
    /**
     * Six addElement calls give account 0, cart 1, policy 2, cookies 3, contact 4 and report 5.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.lorvavo.kiabi.activity.data.datasources.firebaseremoteconfig.models." +
            "LocaleFirebaseModel.Environment.StaticPaths", this, 6
    ).apply {
        // The true arguments make every path optional; input may omit any of them.
        addElement("account", true)
        addElement("cart", true)
        addElement("policy", true)
        addElement("cookies", true)
        addElement("contact", true)
        addElement("report", true)
    }

    /**
     * Writes up to six elements in index order, each behind its own default check.
     */
    override fun serialize(encoder: Encoder, value: StaticPaths) {
        val output: CompositeEncoder = encoder.beginStructure(this.descriptor)
        // shouldEncodeElementDefault reports whether the format wants default values. Otherwise
        // account is written only when it differs from "". The next five blocks repeat this for
        // each path.
        if (output.shouldEncodeElementDefault(
                this.descriptor,
                0
            ) || value.account != ""
        ) {
            output.encodeStringElement(this.descriptor, 0, value.account)
        }

        if (output.shouldEncodeElementDefault(
                this.descriptor,
                1
            ) || value.cart != ""
        ) {
            output.encodeStringElement(this.descriptor, 1, value.cart)
        }

        if (output.shouldEncodeElementDefault(
                this.descriptor,
                2
            ) || value.policy != ""
        ) {
            output.encodeStringElement(this.descriptor, 2, value.policy)
        }

        if (output.shouldEncodeElementDefault(
                this.descriptor,
                3
            ) || value.cookies != ""
        ) {
            output.encodeStringElement(this.descriptor, 3, value.cookies)
        }

        if (output.shouldEncodeElementDefault(
                this.descriptor,
                4
            ) || value.contact != ""
        ) {
            output.encodeStringElement(this.descriptor, 4, value.contact)
        }

        if (output.shouldEncodeElementDefault(
                this.descriptor,
                5
            ) || value.report != ""
        ) {
            output.encodeStringElement(this.descriptor, 5, value.report)
        }

        output.endStructure(this.descriptor)
    }

    /**
     * Reads elements in input order until the decoder signals the end, then builds the result.
     */
    override fun deserialize(decoder: Decoder): StaticPaths {
        val output = decoder.beginStructure(this.descriptor)
        val serialClassDescImpl = this.descriptor
        var decoding = true
        // Bits 1, 2, 4, 8, 16 and 32 follow indexes 0 to 5. Input with cart, cookies and report
        // gives 2 + 8 + 32 = 42; all six give 63.
        var seenMask = 0
        var account: String? = null
        var cart: String? = null
        var policy: String? = null
        var cookies: String? = null
        var contact: String? = null
        var report: String? = null
        while (decoding) {
            val index = output.decodeElementIndex(serialClassDescImpl)
            // -1 ends the loop and any index above 5 throws UnknownFieldException. A repeated path
            // overwrites the earlier string.
            when (index) {
                -1 -> decoding = false
                0 -> {
                    account = output.decodeStringElement(serialClassDescImpl, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    cart = output.decodeStringElement(serialClassDescImpl, 1)
                    seenMask = seenMask or 2
                }
                2 -> {
                    policy = output.decodeStringElement(serialClassDescImpl, 2)
                    seenMask = seenMask or 4
                }
                3 -> {
                    cookies = output.decodeStringElement(serialClassDescImpl, 3)
                    seenMask = seenMask or 8
                }
                4 -> {
                    contact = output.decodeStringElement(serialClassDescImpl, 4)
                    seenMask = seenMask or 16
                }
                5 -> {
                    report = output.decodeStringElement(serialClassDescImpl, 5)
                    seenMask = seenMask or 32
                }
                else -> throw UnknownFieldException(index)
            }
        }

        output.endStructure(serialClassDescImpl)
        // The mask comes first, then the six paths in index order. Paths that were not read are
        // null.
        return StaticPaths(seenMask,
            account as String?, cart as String?, policy as String?, cookies as String?,
            contact as String?,
            report as String?) as StaticPaths
    }

    /**
     * Six non-null string serializers, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer()
        )
    }
}
