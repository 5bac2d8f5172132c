// Stands for an R8-merged holder: c(id, 0, composer) = ImageVector.vectorResource(id); a(class, handler) =
// org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass (androidx.webkit).
package Vf

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

object b_2 {
    @JvmStatic
    fun <T> a(clazz: Class<T>, handler: java.lang.reflect.InvocationHandler?): T? =
        org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(clazz, handler)

    @JvmStatic
    fun c(id: Int, @Suppress("UNUSED_PARAMETER") flags: Int, composer: Composer): ImageVector {
        val body: @Composable () -> ImageVector = { ImageVector.vectorResource(id) }
        // The flags argument is ignored, and the body is invoked with 0 as its changed value.
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> ImageVector).invoke(composer, 0)
    }
}
