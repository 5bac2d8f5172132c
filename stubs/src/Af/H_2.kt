// Stands for kotlinx.serialization.internal.LinkedHashMapSerializer (key, value).
package Af

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer

@Suppress("UNCHECKED_CAST")
fun H_2(key: KSerializer<*>, value: KSerializer<*>): KSerializer<*> =
    MapSerializer(key as KSerializer<Any?>, value as KSerializer<Any?>)
