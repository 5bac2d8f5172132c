// Stands for the object kotlinx.serialization.internal.LongSerializer.
package Af

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

val LongSerializer: KSerializer<Long> = Long.serializer()
