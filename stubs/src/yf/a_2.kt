// Stands for kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder; a(name, descriptor, annotations,
// isOptional) = element(...).
package yf

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor

typealias a_2 = ClassSerialDescriptorBuilder

fun a_2.a(elementName: String, descriptor: SerialDescriptor, annotations: List<Annotation>, isOptional: Boolean) =
    element(elementName, descriptor, annotations, isOptional)
