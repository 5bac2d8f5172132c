// Stands for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor (internal to the library, as the
// plugin-generated serializers use it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package builtins

typealias PluginGeneratedSerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
