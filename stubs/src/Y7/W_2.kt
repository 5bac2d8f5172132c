// Stands for androidx.compose.ui.res.StringResources_androidKt: e(id) = stringResource(id),
// f(id, args) = stringResource(id, *args).
package Y7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object W_2 {
    @JvmStatic
    fun e(id: Int, composer: Composer): String = call(composer) { stringResource(id) }

    @JvmStatic
    fun f(id: Int, args: Array<out Any?>, composer: Composer): String {
        @Suppress("UNCHECKED_CAST")
        val formatArgs = args as Array<out Any>
        return call(composer) { stringResource(id, *formatArgs) }
    }

    private fun <R> call(composer: Composer, body: @Composable () -> R): R {
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> R).invoke(composer, 0)
    }
}
