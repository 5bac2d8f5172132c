// Stands for androidx.navigation.serialization.RouteSerializerKt: c(serializer) = generateHashCode, the
// destination id Navigation gives a type-safe route.
package g3

import androidx.navigation.serialization.generateHashCode
import kotlinx.serialization.KSerializer

object a_2 {
    @JvmStatic
    fun <T> c(serializer: KSerializer<T>): Int = serializer.generateHashCode()
}
