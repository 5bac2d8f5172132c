// Stands for the object kotlinx.serialization.internal.StringSerializer.
package Af

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

val StringSerializer: KSerializer<String> = String.serializer()
