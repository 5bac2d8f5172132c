package app.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui2.LoadingIndicator

/** The seller screen's shared composable lambdas: loadingContent shows the summary (see below). */
object LoadingSingletons {
    @JvmField
    val loadingContent: S0.c_2 = S0.i_2.b(-1036107796, { value: Any?, composer: Composer, changed: Int ->
        // Drawn with the summary's value (app.ui2.ResultViews.resultContent): the favourite store's
        // services, one line each; the loading indicator while there is no list.
        val body: @Composable () -> Unit = {
            val lines = value as? List<*>
            if (lines == null) LoadingIndicator() else Column { lines.forEach { Text(it.toString()) } }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    })
}
