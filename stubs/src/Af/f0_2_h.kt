// Stands for kotlinx.serialization.internal's KType.kclass() (R8-merged into Af.f0_2 under h): the
// KClass of a type's classifier. An extension on the holder object so Af.f0_2.kt stays as it is.
package Af

import kotlin.reflect.KClass
import kotlin.reflect.KType

@Suppress("UNCHECKED_CAST")
fun f0_2.h(type: KType): KClass<Any> = when (val t = type.classifier) {
    is KClass<*> -> t as KClass<Any>
    else -> throw IllegalArgumentException("Only KClass supported as classifier, got $t")
}
