package app.handlers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.theme.Dimens

/**
 * The content of a list (a LazyListScope block) capturing its items and actions. Kind 27: one text row per item,
 * a tap handing the item to [actions].
 */
class CapturingLambda(private val kind: Int, private val items: List<*>, private val actions: ListActions) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(items) { item ->
            Text(
                item.toString(),
                Modifier.fillMaxWidth().clickable { actions.onItemClick(item) }.padding(Dimens.horizontalPadding),
            )
        }
    }
}
