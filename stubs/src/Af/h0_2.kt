// Stands for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor (internal to the library, as the
// plugin-generated serializers use it): k = addElement(name, isOptional).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package Af

typealias h0_2 = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

fun h0_2.k(name: String, isOptional: Boolean) = addElement(name, isOptional)
