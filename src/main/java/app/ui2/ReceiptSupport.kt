package app.ui2

import androidx.compose.runtime.Composable
import app.model2.PriceEntity
import app.theme.CompleteColor
import app.ui.components.TopBar
import format.money.CurrencyFormatter
import result.IdleState
import result.Result
import result.SuccessResult

/**
 * A use-case state on screen: the content for a success with a value, the loading indicator while
 * the state is idle, nothing otherwise (an error or an empty success).
 */
@Composable
fun <T : Any> Result<T?>.StateContent(content: @Composable (T) -> Unit) {
    when (this) {
        is SuccessResult<*> -> (value as? T)?.let { content(it) }
        IdleState -> LoadingIndicator()
        else -> Unit
    }
}

/** The app bar of a detail screen in [color]: the back arrow only. */
@Composable
fun BackButton(color: CompleteColor, onClick: () -> Unit) {
    TopBar(color = color, navigationIcon = { app.ui.components.BackButton(onClick = onClick) })
}

/** The price paid, in its currency: the sale price while on sale, the price otherwise. */
fun PriceEntity.formatted(): String =
    CurrencyFormatter.formatCurrency(if (onSale && discountPrice != null) discountPrice else price, currency)
