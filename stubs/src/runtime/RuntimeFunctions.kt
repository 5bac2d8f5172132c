// Stands for Compose runtime statics under a readable name: updateNode = Updater.set, launchedEffect = LaunchedEffect(key), mutableStateOf, createScope = createCompositionCoroutineScope.
package runtime

import androidx.compose.runtime.Composer

object RuntimeFunctions {
    @JvmStatic fun updateNode(composer: Composer, value: Any?, block: Function2<*, *, *>) = K0.b_2.z(composer, value, block)
    @JvmStatic fun launchedEffect(composer: Composer, key: Any?, block: Any) = K0.b_2.f(composer, key, block)
    @JvmStatic fun <T> mutableStateOf(value: T) = K0.b_2.t(value)
    @JvmStatic fun createScope(context: kotlin.coroutines.CoroutineContext, composer: Composer) = K0.b_2.o(context, composer)
}
