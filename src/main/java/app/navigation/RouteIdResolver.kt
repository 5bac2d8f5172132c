package app.navigation

import android.os.Bundle
import androidx.navigation.NavType
import androidx.navigation.serialization.decodeArguments
import kotlinx.serialization.KSerializer

/** Reads a destination's type-safe route back from its back-stack entry's arguments. */
object RouteIdResolver {
    /** The route of [serializer]'s type decoded from [arguments], each argument read with its [typeMap] type. */
    fun <T> decode(serializer: KSerializer<T>, arguments: Bundle, typeMap: Map<String, NavType<*>>): T =
        serializer.decodeArguments(arguments, typeMap)
}
