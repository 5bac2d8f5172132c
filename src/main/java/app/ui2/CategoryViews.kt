/*
 * Compose building blocks for a category listing: a clickable row that passes a TaxonomyNode to
 * one of two handlers according to its type, and a counter that slides each changed digit.
 * showCounter compares the new count with the count it showed last time to choose the slide
 * direction. Two ModifierLayout extensions set the horizontal or vertical value to
 * HandlerAdapter.ZERO.
 */
package app.ui2

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.text.renderBody
import app.catalog.ClickForwarder as StatelessCb
import app.feedback.RatingDialogHandler as QuestionQuitDialogHandler
import app.model2.TaxonomyNode
import app.dto.CategoryType as TaxonomyNodeType
import app.event.codec.HandlerAdapter
import app.event.codec.Modifier as ModifierLayout

/**
 * Nodes of any other type still show click feedback but call no handler.
 */
@Composable
fun showCategoryItem(
    entity : TaxonomyNode,
    onClickOnCategory : QuestionQuitDialogHandler,
    onClickOnSubCategory : StatelessCb){

    Row (
        modifier = Modifier
            .clickable {
                // Only CATEGORY and SUB_CATEGORY nodes react to a click; each handler receives the node.
                when (entity.type) {
                    TaxonomyNodeType.Category -> {
                        onClickOnCategory.invoke(entity)
                    }
                    TaxonomyNodeType.SubCategory -> {
                        onClickOnSubCategory.invoke(entity)
                    }
                    else -> Unit
                }

            }
            .padding(Dimens.spacingLarge, Dimens.spacingMedium)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ){
        renderBody(
            text = entity.name,
            color = CompleteColor(ColorToken.textPrimary, ColorToken.textSecondary),
        )
    }


}

/**
 * counter still holds the previous count during composition, because SideEffect writes the new
 * count only after the composition is applied.
 */
@Composable
fun  showCounter(
    count: Int,
    modifier: Modifier,
    label :String?,
    textDisplay : @Composable (String) -> Unit
){

    Box(
        modifier = modifier
    ) {
        val counter = remember {
            mutableIntStateOf(count)
        }

        // Keeps the previously shown count once the composition is applied.
        SideEffect {
            counter.intValue = count
        }

        // Example: 10 after 9 gives 1, so new digits enter from below and old ones leave upward; 9
        // after 10 gives -1 and the reverse.
        val direction = if (counter.intValue > count) -1 else 1

        Row(
            modifier = Modifier.align(Alignment.Center)
        ) {
            val countText = count.toString()
            val previousText = counter.intValue.toString()
            for (i in countText.indices) {
                val previousChar = previousText.getOrNull(i)
                val digit = if (previousChar == null || previousChar != countText[i]) countText[i] else previousText[i]

                // Each digit position has its own AnimatedContent, so only positions whose
                // character changes animate: 19 to 20 animates both digits, 21 to 22 only the
                // last.
                AnimatedContent(
                    targetState = digit,
                    transitionSpec = {
                        slideInVertically { height -> height * direction } togetherWith
                            slideOutVertically { height -> -height * direction }
                    },
                    contentAlignment = Alignment.Center,
                    contentKey = { it },
                ) {   targetState ->
                    textDisplay(targetState.toString())
                }
            }

            // The label follows the digits after a space and does not animate.
            if (label != null) {
                textDisplay(" $label")
            }
        }

    }

}
fun ModifierLayout.resetHorizontal() {
    setHorizontal(HandlerAdapter.ZERO)
}
fun ModifierLayout.resetVertical() {
    setVertical(HandlerAdapter.ZERO)
}
