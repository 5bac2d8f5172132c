// Stands for androidx.compose.ui.res.StringResources_androidKt under a readable name:
// text(id, composer) = stringResource(id).
package app.ui2

import androidx.compose.runtime.Composer

object StoreText {
    @JvmStatic
    fun text(id: Int, composer: Composer): String = Y7.W_2.e(id, composer)
}
