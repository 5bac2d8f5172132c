// Stands for the object kotlinx.serialization.internal.BooleanSerializer.
package Af

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

val BooleanSerializer: KSerializer<Boolean> = Boolean.serializer()
