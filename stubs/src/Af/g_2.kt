// Stands for kotlinx.serialization.internal.BooleanSerializer (a = INSTANCE).
package Af

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

object g_2 {
    @JvmField val a: KSerializer<Boolean> = Boolean.serializer()
}
