// Stands for androidx.compose.ui.res.StringResources_androidKt under a readable name: get(id) = stringResource(id),
// getFormatted(id, args) = stringResource(id, *args) (Y7.W_2).
package widgets

import androidx.compose.runtime.Composer

object Strings {
    @JvmStatic fun get(id: Int, composer: Composer): String = Y7.W_2.e(id, composer)
    @JvmStatic fun getFormatted(id: Int, args: Array<out Any?>, composer: Composer): String = Y7.W_2.f(id, args, composer)
}
