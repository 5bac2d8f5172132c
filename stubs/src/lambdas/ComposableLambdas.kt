// Stands for androidx.compose.runtime.internal.ComposableLambdaKt under a readable name: remember = rememberComposableLambda(key, true, block) (with tracked given: the 4-argument form).
package lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdas {
    @JvmStatic fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = S0.i_2.e(key, block, composer)
    @JvmStatic fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = S0.i_2.e(key, block, composer)
    @JvmStatic fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer): ComposableLambda {
        val body: @Composable () -> ComposableLambda = { androidx.compose.runtime.internal.rememberComposableLambda(key, tracked, block) }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> ComposableLambda).invoke(composer, 0)
    }
}
