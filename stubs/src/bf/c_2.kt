// Stands for kotlin.reflect.KClass (as returned by Reflection.getOrCreateKotlinClass).
package bf

typealias c_2<T> = kotlin.reflect.KClass<T>
