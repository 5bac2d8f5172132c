// Stands for kotlinx.serialization.descriptors.SerialDescriptor as buildClassSerialDescriptor returns it.
package app.serial

typealias h_2 = kotlinx.serialization.descriptors.SerialDescriptor
