// Stands for navigation-common's RouteDecoder(SavedStateHandle, typeMap) (Kotlin-internal in the library): decodes
// a route object from the arguments a SavedStateHandle holds, each read through its NavType.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.navigation.serialization

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import kotlinx.serialization.DeserializationStrategy

class SavedStateHandleArgDecoder(handle: SavedStateHandle, typeMap: Map<String, NavType<*>>) {
    private val decoder = RouteDecoder(handle, typeMap)

    fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T = decoder.decodeSerializableValue(deserializer)
}
