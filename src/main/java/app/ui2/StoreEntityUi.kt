/*
 * Shows a store's details in a titled dialog and provides index checks that throw
 * IndexOutOfBoundsException with a formatted reason. The screen passes the same result and
 * callbacks on to StoreListContent, which draws the body. checkPositionIndexes gets its messages
 * from badPositionIndex. Both checks throw IllegalArgumentException instead when they have to
 * report a negative size.
 */
package app.ui2

import app.R

import androidx.compose.runtime.Composable
import app.model2.StoreEntity
import app.store.detail.StoreListContent
import app.theme.CompleteColor
import app.ui.content.data
import app.ui.screens.DialogScaffold
import result.ErrorResult
import result.Result
import result.SuccessResult

/**
 * Shows the details of a single store inside a titled dialog scaffold.
 */
object StoreEntityUi {
    var primaryCache: d1.e_2? = null
    var secondaryCache: androidx.compose.ui.graphics.Canvas? = null
    var iconCache: androidx.compose.ui.graphics.drawscope.CanvasDrawScope? = null

    @Composable
    fun StoreEntityScreen(
        color: CompleteColor,
        storeEntityRes: Result<*>,
        onClickBack: () -> Unit,
        onClickFavorite: () -> Unit,
        onClickCall: (String) -> Unit,
        onClickNavigate: (StoreEntity) -> Unit,
    ) {
        // Title is the loaded store's name, an error text, or empty
        val computedTitle: String = when (storeEntityRes) {
            is SuccessResult<*> -> (storeEntityRes.data as StoreEntity?)?.name ?: ""
            is ErrorResult -> FormatUtils.getStringResource(
                R.string.error_action_fetch_stores,
            )

            else -> ""
        }
        // The title is worked out before the dialog is shown, so on an error result the title is
        // the string resource while the body still gets that same result.
        DialogScaffold.showTitledDialog(
            title = computedTitle,
            colors = color,
            onClickBack = onClickBack,
            body = {
                StoreListContent(
                    storeEntityRes = storeEntityRes,
                    onFavoriteToogle = onClickFavorite,
                    onCallClicked = onClickCall,
                    onNavigateTo = onClickNavigate,
                )
            },
        )
    }

    fun checkElementIndex(index: Int, size: Int) {
        // Valid indexes run from 0 to size-1, so index 3 with size 3 fails.
        if (index < 0 || index >= size) {
            val failReason = if (index < 0) {
                ScheduleScreens.formatLenient("%s (%s) must not be negative", "index", index)
            } else if (size < 0) {
                // This is reached only with a non-negative index and a negative size, such as
                // index 0 with size -2.
                throw IllegalArgumentException("negative size: $size")
            } else {
                ScheduleScreens.formatLenient(
                    "%s (%s) must be less than size (%s)",
                    "index",
                    index,
                    size,
                )
            }
            throw IndexOutOfBoundsException(failReason)
        }
    }

    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        // The check accepts 0 <= start <= end <= size, so start 2, end 2, size 2 passes as an
        // empty range.
        if (start < 0 || end < start || end > size) {
            // A bad start is reported first, and end is looked at only when start is in 0..size.
            // When both are in range, the fault is end < start, as with start 3, end 1, size 5.
            val failReason = if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    ScheduleScreens.formatLenient(
                        "end index (%s) must not be less than start index (%s)",
                        end,
                        start,
                    )
                } else {
                    badPositionIndex(end, size, "end index")
                }
            } else {
                badPositionIndex(start, size, "start index")
            }
            throw IndexOutOfBoundsException(failReason)
        }
    }

    /**
     * The limit here is inclusive, so index equal to size is allowed, unlike in checkElementIndex.
     */
    fun badPositionIndex(index: Int, size: Int, desc: String): String = if (index < 0) {
        ScheduleScreens.formatLenient("%s (%s) must not be negative", desc, index)
    } else if (size < 0) {
        throw IllegalArgumentException("negative size: $size")
    } else {
        ScheduleScreens.formatLenient(
            "%s (%s) must not be greater than size (%s)",
            desc,
            index,
            size,
        )
    }
}
