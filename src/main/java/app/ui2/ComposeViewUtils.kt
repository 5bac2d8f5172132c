/*
 * Builds one composable row that pairs a text label with a count and a switch, plus helpers that
 * read colors and drawables from a TypedArray and check the system font scale. The three resolve
 * functions follow the same path: a non-zero resource id at the index is loaded through a
 * theme-aware loader, and any other case falls back to the value stored at that index.
 * ClickableLabel sends a row tap and a switch toggle to the same ActionRunner, so both lead to the
 * same action.
 */
package app.ui2

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.content.res.ResourcesCompat
import app.screens.ActionRunner
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.screens.CustomTimingsParser
import app.ui.text.renderBody

@Composable
fun ClickableLabel(
    text: String,
    checked: Boolean,
    number: Int,
    onClick: ActionRunner,
    modifier: Modifier = Modifier,
    enabled: Boolean
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Keyed on onClick, so the wrapper lambda given to clickable is rebuilt only when a different
    // runner is passed in. The trailing Unit makes it the () -> Unit that clickable expects.
    val onLabelClick = remember(onClick) { { onClick(); Unit } }
    Box(
        modifier = Modifier.clickable(enabled = enabled, onClick = onLabelClick).fillMaxWidth().then(modifier)
    ) {
        Row(
            modifier = Modifier.padding(Dimens.LabelRowPadding).fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Label on the left. SpaceBetween pushes the count and switch group to the far end of
            // the row.
            renderBody(
                text = text,
                color = CompleteColor(ColorToken.Label, ColorToken.LabelVariant),
            )
            Row(
                modifier = Modifier.padding(start = Dimens.ItemSpacing),
                horizontalArrangement = Arrangement.spacedBy(Dimens.ItemSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val label = number.toString()
                renderBody(
                    text = label,
                    color = CompleteColor(ColorToken.CountLabel, ColorToken.CountLabel),
                )
                // Receives the same runner as the row, so a tap on either the row or the switch
                // runs onClick once.
                LabelSwitch(
                    checked = checked,
                    enabled = enabled,
                    onCheckedChange = onClick,
                )
            }
        }
    }
}

/**
 * A theme-resolved list is preferred so that theme attributes inside a color selector resolve. An
 * attribute holding a literal such as #FF0000 has resource id 0, so it skips the loader and is
 * read directly by TypedArray.getColorStateList. A missing attribute also reaches that last call.
 */
fun resolveColorStateList(context: Context, array: TypedArray, index: Int): ColorStateList? {
    if (array.hasValue(index)) {
        val resourceId = array.getResourceId(index, 0)
        if (resourceId != 0) {
            val list = ResourcesCompat.getColorStateList(context.resources, resourceId, context.theme)
            if (list != null) {
                return list
            }
        }
    }
    return array.getColorStateList(index)
}

fun resolveColorStateListFrom(context: Context, clock: Clock, index: Int): ColorStateList? {
    // The unchecked cast throws ClassCastException when typedArray is not a TypedArray.
    val array = clock.typedArray as TypedArray
    if (array.hasValue(index)) {
        val resourceId = array.getResourceId(index, 0)
        if (resourceId != 0) {
            val list = ResourcesCompat.getColorStateList(context.resources, resourceId, context.theme)
            if (list != null) {
                return list
            }
        }
    }
    // The fallback reads from clock rather than from the cast array.
    return clock.getColorStateList(index)
}

fun resolveDrawable(context: Context, array: TypedArray, index: Int): Drawable? {
    if (array.hasValue(index)) {
        val resourceId = array.getResourceId(index, 0)
        if (resourceId != 0) {
            // A null from the loader falls through to TypedArray.getDrawable, the same as a zero
            // id.
            val loadDrawable = CustomTimingsParser.loadDrawable(context, resourceId)
            if (loadDrawable != null) {
                return loadDrawable
            }
        }
    }
    return array.getDrawable(index)
}

fun isLargeFontScale(context: Context): Boolean {
    // Inclusive threshold: a fontScale of 1.3 returns true, and 1.15 returns false.
    return context.resources.configuration.fontScale >= 1.3f
}

fun scanParentViews(connection: InputConnection?, info: EditorInfo, view: TextView) {
    if (connection != null && info.hintText == null) {
        // Walks up the view hierarchy without acting on any parent.
        var parent: ViewParent? = view.parent
        // The loop ends at the first parent that is not a View, such as a view root or null.
        // Nothing is done when the connection is null or a hint is already set.
        while (parent is View) {
            parent = parent.parent
        }
    }
}
