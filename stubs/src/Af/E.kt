// Stands for kotlinx.serialization.internal.FloatSerializer (a = INSTANCE).
package Af

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

object E {
    @JvmField val a: KSerializer<Float> = Float.serializer()
}
