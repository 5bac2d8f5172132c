// Stands for kotlin.jvm.JvmClassMappingKt.getJavaClass(KClass).
package util

import typekeys.TypeKey

object ClassMapper {
    @JvmStatic
    fun javaClassOf(key: TypeKey): Class<*> = key.java
}
