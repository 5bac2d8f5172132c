// Stands for kotlinx.serialization.descriptors.SerialDescriptor.
package yf

typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
