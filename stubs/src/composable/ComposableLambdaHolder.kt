// Stands for androidx.compose.runtime.internal.ComposableLambdaKt under a readable name: remember =
// rememberComposableLambda(key, true, block) (S0.i_2.e).
package composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdaHolder {
    @JvmStatic fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = S0.i_2.e(key, block, composer)
}
