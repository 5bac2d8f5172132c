/*
 * Dispatches by kind to one of six actions on a single input. The viewModel field holds whatever
 * target that action needs: the form state holder, a rating callback, a navigation action, a
 * session recorder or a scan callback. Most branches return Unit, and the recorder branch returns
 * null.
 */
package addreview

import app.model2.ProductEntity
import app.model2.StoreEntity
import app.navigation2.NavigationActionLambda
import org.json.JSONObject
import scan.ScanResult
import scan.data
import norlavo.SessionRecorder

class SurveyEventHandler(
    private val kind: Int,
    private val viewModel: Any?,
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = when (kind) {
        0 -> {
            val state = it as AddReviewUiState
            (viewModel as AddReviewViewModel).uiState.value = state
            Unit
        }

        1 -> {
            // toInt truncates toward zero, so a rating of 3.7 arrives as 3.
            val rating = (it as Double).toInt()
            // An app.shop.ActionHandler (a Function1) that sets the rating.
            (viewModel as (Any?) -> Any?)(rating)
            Unit
        }

        2 -> {
            val store = it as StoreEntity
            (viewModel as NavigationActionLambda)(store.id)
            Unit
        }

        3 -> {
            val obj = it as JSONObject
            val recorder = viewModel as SessionRecorder
            // The event is handed to the recorder's executor, so this returns without waiting for
            // processEvent.
            recorder.executor.submit(Runnable { recorder.processEvent(obj) })
            null
        }

        4 -> {
            val list = it as List<*>
            // An app.feedback.RatingDialogHandler (a Function1) that takes the scan result.
            val onSuccess = viewModel as (Any?) -> Unit
            // Only the first scan result is checked, and an empty list or a null raw value skips
            // the callback.
            val scanResult = list.firstOrNull() as ScanResult?
            val ean = if (scanResult != null) scanResult.data.rawValue() else null
            // EAN-13: the last digit must match the checksum of the first twelve
            if (ean != null && ean.length == 13 && !ean.any { !it.isDigit() }) {
                val digits = ean.substring(0, ean.length - 1).map { it.digitToInt() }
                // Weights alternate 1 and 3 from the left. For 123456789012 the weighted sum is
                // 92, and 92 % 10 is 2, so 10 - 2 gives check digit 8 and 1234567890128 passes. A
                // remainder of 0 keeps 0.
                val c =
                    (digits.mapIndexed { i, d -> if (i % 2 != 0) d * 3 else d }.sum() % 10).let {
                        if (it != 0) 10 - it else it
                    }
                if (c == ean.last().digitToInt()) onSuccess(scanResult)
            }
            Unit
        }

        else -> {
            // The product id goes to a navigation action, as the store id does in kind 2.
            val id = (it as ProductEntity).id
            (viewModel as NavigationActionLambda)(id)
            Unit
        }
    }
}
