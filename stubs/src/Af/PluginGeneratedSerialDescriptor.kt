// Stands for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor (internal to the library, as the
// plugin-generated serializers use it; also named Af.h0_2).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package Af

typealias PluginGeneratedSerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
