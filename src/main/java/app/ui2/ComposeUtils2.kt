/*
 * Provides shared helpers: a full-width clickable row with a title and a round count badge, an
 * empty interaction hook, a resource ID to text conversion that falls back to hex, and a lookup of
 * a view's class name. The helpers share no state and can be called in any order. Only
 * ActionButton is composable, so it alone must be called from inside a composition.
 */
package app.ui2

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.filters.ClickOnFilterLambda
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.InteractionPredicate
import app.ui.text.renderBody
import app.ui.text.renderLabelSmall

/**
 * Shared Compose and view utilities.
 */

object ComposeUtils2 {
    /**
     * Full-width clickable row with a title and an optional count badge.
     */
    @Composable
    fun ActionButton(
        title: String,
        count: Int,
        onClick: ClickOnFilterLambda,
        modifier: Modifier = Modifier,
    ) {
        // The caller's modifier is chained after fillMaxWidth and clickable, so whatever it adds,
        // such as padding or a background, sits inside the clickable area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() }
                .then(modifier),
        ) {
            // SpaceBetween pushes the title to the start edge and the badge, when there is one, to
            // the end edge.
            Row(
                modifier = Modifier.padding(Dimens.contentSpacing, Dimens.verticalPadding).fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                renderBody(
                    color = CompleteColor(ColorToken.primaryTextLight, ColorToken.primaryTextDark),
                    text = title,
                )
                // The badge appears only for positive counts, so zero or a negative count shows
                // the title alone.
                if (count > 0) {
                    // The count text is centred in a fixed 24dp circle filled with the badge
                    // background colour.
                    Box(
                        modifier = Modifier
                            .size(24.dp)
                            .background(
                                resolveColor(
                                    CompleteColor(ColorToken.badgeBackgroundLight, ColorToken.badgeBackgroundDark),
                                ),
                                CircleShape,
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        renderLabelSmall(
                            color = CompleteColor(ColorToken.badgeTextLight, ColorToken.badgeTextDark),
                            text = count.toString(),
                        )
                    }
                }
            }
        }
    }

    /**
     * Accepts a predicate and a target; no interaction is applied.
     */
    @Suppress("UNUSED_PARAMETER")
    fun applyInteractionTarget(
        interactionPredicate: InteractionPredicate,
        target: Any,
    ) {
        // Intentionally a no-op.
    }

    /**
     * Resolves a resource ID to its string name or hex representation if not found.
     */
    fun getResourceNameOrHex(context: Context?, resId: Int): String {
        // A null context and a missing resource both give the same hex text, with no zero padding:
        // 255 gives "0xff". Int.toString(16) is signed, so -1 gives "0x-1".
        return try {
            // getResourceEntryName returns only the entry name, without the package or resource
            // type.
            context?.resources?.getResourceEntryName(resId)
                ?: ("0x" + resId.toString(16))
        } catch (e: Resources.NotFoundException) {
            "0x" + resId.toString(16)
        }
    }

    /**
     * canonicalName is null for anonymous and local classes, and simpleName is used instead.
     */
    fun getViewClassName(view: View): String {
        return view.javaClass.canonicalName ?: view.javaClass.simpleName
    }

}
