// Stands for kotlinx.serialization.internal.IntSerializer (a = INSTANCE).
package Af

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

object M_2 {
    @JvmField val a: KSerializer<Int> = Int.serializer()
}
