// Stands for kotlinx.serialization.modules.SerializersModuleKt's EmptySerializersModule: a = the empty module.
package Df

import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

object a_2 {
    @JvmField val a: SerializersModule = EmptySerializersModule()
}
