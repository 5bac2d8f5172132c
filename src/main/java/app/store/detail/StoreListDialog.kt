package app.store.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import addreview.AnswerUpdateHandler
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.text.renderBody

/**
 * A dialog's list of [items]; the [selectedItem] one (an index) stands out. A tap hands its index to
 * [setTheItem] and closes the dialog ([showTheDialog]): the lowered dialog body StoreListContent (the class),
 * kind 3, which remembers a RatingDialogHandler over them and draws ItemList.
 */
@Composable
fun StoreListContent(items: List<String>, selectedItem: Int?, setTheItem: AnswerUpdateHandler, showTheDialog: MutableState<Boolean>) {
    StoreListContent(items, selectedItem, setTheItem, showTheDialog, 3).invoke(currentComposer, 0)
}

/** The list of [items] of a dialog, the [selectedItem] one (an index) standing out; a tap hands its index to [onSelect]. */
@Composable
fun ItemList(items: List<String>, selectedItem: Int?, onSelect: (Any?) -> Unit) {
    Surface {
        Column {
            items.forEachIndexed { index, item ->
                renderBody(
                    color = if (index == selectedItem) CompleteColor(ColorToken.accentTextLight, ColorToken.accentTextDark)
                    else CompleteColor(ColorToken.primaryTextLight, ColorToken.primaryTextDark),
                    modifier = Modifier.fillMaxWidth().clickable { onSelect(index) }.padding(Dimens.spacingMedium),
                    text = item,
                )
            }
        }
    }
}
