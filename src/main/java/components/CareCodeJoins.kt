package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The care-code item (app.ui2.CareCodeItem) in the restart form lambdas.ParamComposableLambda calls. */
@Suppress("UNUSED_PARAMETER")
fun CareCodeItem(changed: Int, composer: Composer, modifier: Modifier, careCode: String) {
    val body: @Composable () -> Unit = { app.ui2.CareCodeItem(careCode, modifier) }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
