// Stands for kotlinx.serialization.descriptors.SerialDescriptor.
package app.serial

typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
