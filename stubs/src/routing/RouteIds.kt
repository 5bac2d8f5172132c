// Stands for androidx.navigation.serialization.RouteSerializerKt.generateHashCode: the destination id Navigation
// gives a type-safe route (idOf(serializer)).
package routing

import androidx.navigation.serialization.generateHashCode
import kotlinx.serialization.KSerializer

object RouteIds {
    fun <T> idOf(serializer: KSerializer<T>): Int = serializer.generateHashCode()
}
