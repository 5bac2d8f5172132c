// Stands for androidx.compose.ui.res.StringResources_androidKt under a readable name:
// resource(id, composer) = stringResource(id).
package components

import androidx.compose.runtime.Composer

object Strings {
    @JvmStatic
    fun resource(id: Int, composer: Composer): String = Y7.W_2.e(id, composer)
}
