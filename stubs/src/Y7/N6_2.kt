// Stands for an R8 outline around androidx.compose.ui.res.pluralStringResource: c(pluralsId, stringId,
// count) = the plural text for a positive count (the count as its argument), else the plain string.
package Y7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

object N6_2 {
    @JvmStatic
    fun c(pluralsId: Int, stringId: Int, count: Int, composer: Composer, changed: Int): String {
        val body: @Composable () -> String = {
            if (count > 0) pluralStringResource(pluralsId, count, count) else stringResource(stringId)
        }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> String).invoke(composer, 0)
    }
}
