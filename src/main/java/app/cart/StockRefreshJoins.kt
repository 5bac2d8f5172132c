package app.cart

import androidx.compose.material3.SheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * After a failed stock request (ShopLambda2 branch 11) the stock sheet is closed; as the block of a launch,
 * [completion] is unused.
 */
@Suppress("UNUSED_PARAMETER")
fun StockRefreshCoroutine(sheetState: SheetState, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { sheetState.hide() }

/** StockRefreshCoroutine2's refresh of the stock sheet (app.lambdas.BraState): the sheet is closed, as above. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
suspend fun SheetState.refresh() = hide()
