/*
 * Extensions on TextFieldValue that slice its annotated text around the selection, clamped to the
 * text bounds, plus a mapping from a home-page media DTO to the model.
 */
package app.ui2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.graphics.vector.ImageVector

@JvmField
var fontLoader: ImageVector? = null

fun TextFieldValue.selectedText(): AnnotatedString {
    // min and max order the ends, so a backward selection still gives a valid range; a collapsed
    // cursor yields empty text.
    return annotatedString.subSequence(selection.min, selection.max)
}

fun TextFieldValue.textBeforeCursor(
    n: Int
): AnnotatedString {
    return annotatedString
        .subSequence(
            (selection.min - n).coerceAtLeast(0),
            selection.min
        )
}

fun TextFieldValue.textAfterCursor(
    n: Int
): AnnotatedString {
    return annotatedString
        .subSequence(
            selection.max,
            (selection.max + n).coerceAtMost(annotatedString.length)
        )
}

fun app.dto.HomePageMediaDTO.toModel(): app.model2.MediaItem {
    return app.model2.MediaItem(
        description,title,url
    )
}
