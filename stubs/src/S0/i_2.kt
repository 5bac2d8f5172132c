// Stands for androidx.compose.runtime.internal.ComposableLambdaKt: e = rememberComposableLambda,
// b = composableLambdaInstance (both tracked).
package S0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda

/**
 * Both fix tracked to true; the library's functions take it as an argument.
 */
object i_2 {
    @JvmStatic
    fun e(key: Int, block: Any, composer: Composer): ComposableLambda {
        val body: @Composable () -> ComposableLambda = { rememberComposableLambda(key, true, block) }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> ComposableLambda).invoke(composer, 0)
    }

    @JvmStatic
    fun b(key: Int, block: Any): ComposableLambda = composableLambdaInstance(key, true, block)
}
