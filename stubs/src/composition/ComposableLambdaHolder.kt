// Stands for androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda under a readable name,
// for Java callers with an explicit Composer (handed on to S0.i_2.e): composableLambda(key, block, composer).
package composition

object ComposableLambdaHolder {
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: androidx.compose.runtime.Composer): ComposableLambda = S0.i_2.e(key, block, composer)
}
