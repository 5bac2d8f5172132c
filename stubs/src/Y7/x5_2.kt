// Stands for kotlinx.serialization.SerializersKt (serializer(SerializersModule, java.lang.reflect.Type)).
package Y7

import java.lang.reflect.Type
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer

object x5_2 {
    /** serializer(module, type) */
    fun c(module: SerializersModule, type: Type): KSerializer<Any> = module.serializer(type)
}
