// Stands for androidx.compose.runtime.internal.ComposableLambdaKt under a readable name: remember = rememberComposableLambda(key, true, block).
package composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdas {
    @JvmStatic fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = S0.i_2.e(key, block, composer)
    @JvmStatic fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = S0.i_2.e(key, block, composer)
}
