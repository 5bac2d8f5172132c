@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.lambdas

import androidx.compose.material3.SheetState

/**
 * The stock sheet's state as StockRefreshCoroutine2 holds it (as app.cart.StockRefreshCoroutine
 * does); its refresh() (app.cart) closes the sheet after a failed stock request.
 */
typealias BraState = SheetState
