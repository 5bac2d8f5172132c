package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.model2.ProductEntity

// Rows of the screens in the lowered form a restart lambda calls them (screens.DispatchLambda2): their arguments,
// then Composer and changed flags (each composable is called afresh, so the flags are not read).

/** [ShareProductRow] with an explicit Composer. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ShareProductRow(product: ProductEntity?, index: Int, onClickShare: () -> Unit, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { ShareProductRow(product, index, onClickShare) }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** A text line; no caller shows what its two numbers set, so it draws the text alone. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun LabeledText(text: String, first: Int, second: Int?, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { Text(text) }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
