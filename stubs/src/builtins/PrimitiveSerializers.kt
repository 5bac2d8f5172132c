// Stand for the objects kotlinx.serialization.internal.StringSerializer, BooleanSerializer, IntSerializer,
// LongSerializer and DoubleSerializer.
package builtins

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

val StringSerializer: KSerializer<String> = String.serializer()
val BooleanSerializer: KSerializer<Boolean> = Boolean.serializer()
val IntSerializer: KSerializer<Int> = Int.serializer()
val LongSerializer: KSerializer<Long> = Long.serializer()
val DoubleSerializer: KSerializer<Double> = Double.serializer()
