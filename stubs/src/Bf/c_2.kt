// Stands for kotlinx.serialization.json.Json (the format held by the Retrofit converter).
package Bf

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

typealias c_2 = Json

/** serializersModule */
val Json.b: SerializersModule get() = serializersModule

/** Json.Default */
val Json.Default.d: Json get() = Json

/** decodeFromString(string, deserializer) */
fun <T> Json.b(string: String, deserializer: DeserializationStrategy<T>): T = decodeFromString(deserializer, string)

/** decodeFromString(deserializer, string) (as Bf.s_2.b) */
fun <T> Json.b(deserializer: DeserializationStrategy<T>, string: String): T = decodeFromString(deserializer, string)
