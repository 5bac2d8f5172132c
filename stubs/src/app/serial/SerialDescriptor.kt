// Stands for kotlinx.serialization.descriptors.SerialDescriptor.
package app.serial

typealias SerialDescriptor = kotlinx.serialization.descriptors.SerialDescriptor
