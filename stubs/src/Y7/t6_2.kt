// Stands for kotlinx.serialization.descriptors.SerialDescriptorsKt: b(serialName, typeParameters, builder) =
// buildClassSerialDescriptor.
package Y7

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

object t6_2 {
    @JvmStatic
    fun b(serialName: String, typeParameters: Array<SerialDescriptor>, builder: (ClassSerialDescriptorBuilder) -> Unit): SerialDescriptor =
        buildClassSerialDescriptor(serialName, *typeParameters, builderAction = builder)
}
