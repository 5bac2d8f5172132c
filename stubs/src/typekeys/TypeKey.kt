// Stands for kotlin.reflect.KClass<*> as the serializer cache keys its entries.
package typekeys

typealias TypeKey = kotlin.reflect.KClass<*>
