package app.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui2.LoadingIndicator

/** The seller screen's shared composable lambdas: loadingContent shows the loading indicator. */
object LoadingSingletons {
    @JvmField
    val loadingContent: S0.c_2 = S0.i_2.b(-1036107796, { composer: Composer, changed: Int ->
        val body: @Composable () -> Unit = { LoadingIndicator() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    })
}
