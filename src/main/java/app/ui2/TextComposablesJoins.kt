package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The restart form (changed, composer, modifier, text) under which lambdas.ParamComposableLambda calls LabelledText. */
object TextComposables {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun LabelledText(changed: Int, composer: Composer, modifier: Modifier, text: String) {
        val body: @Composable () -> Unit = { app.ui2.LabelledText(modifier, text) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
