// Stands for kotlinx.serialization.internal.StringSerializer (a = INSTANCE, b = its descriptor).
package Af

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

object t0_2 {
    @JvmField val a: KSerializer<String> = String.serializer()
    @JvmField val b: kotlinx.serialization.descriptors.SerialDescriptor = a.descriptor
}
