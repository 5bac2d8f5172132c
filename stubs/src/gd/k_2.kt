// Stands for an R8-merged descriptor-building lambda (gd.k_2, picked by kind). Kind 27 is kotlinx-serialization's
// pair descriptor builder for two strings: it adds the elements of the served PairSerializer's descriptor
// ("first" and "second", each a String).
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package gd

import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class k_2(val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        if (kind == 27) {
            val pair = PairSerializer(String.serializer(), String.serializer()).descriptor
            for (i in 0 until pair.elementsCount) builder.element(pair.getElementName(i), pair.getElementDescriptor(i))
        }
    }
}
