// Stands for kotlinx.serialization.internal.DoubleSerializer (a = INSTANCE).
package Af

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

object w_2 {
    @JvmField val a: KSerializer<Double> = Double.serializer()
}
