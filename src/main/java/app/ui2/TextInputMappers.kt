/*
 * Holds two helpers: one copies a text field value into an Android ExtractedText snapshot, and one
 * tries to decode an HTTP error body into GenericErrorApiModel, giving null when that fails.
 */
package app.ui2

import android.view.inputmethod.ExtractedText
import androidx.compose.ui.graphics.vector.ImageVector
import app.dto.GenericErrorApiModel
import Bf.b
import Bf.d
import K1.a
import K1.b
import Wf.c
import Wf.d

object TextInputMappers {
    var textInputSession: ImageVector? = null

    fun toExtractedText(textFieldValue: K1.y_2): ExtractedText {
        return ExtractedText().apply {
            text = textFieldValue.a.b
            startOffset = 0
            partialEndOffset = textFieldValue.a.b.length
            // In ExtractedText, a partialStartOffset of -1 marks the text as the whole content
            // rather than a changed slice.
            partialStartOffset = -1

            selectionStart = F1.W_2.e(textFieldValue.b)
            selectionEnd = F1.W_2.d(textFieldValue.b)

            // The single-line flag is set only when the text holds no newline, so "ab" gets it and
            // "a\nb" does not.
            flags = if ('\n' !in textFieldValue.a.b) {
                ExtractedText.FLAG_SINGLE_LINE
            } else {
                0
            }
        }
    }

    fun deserializeConfig(exception: retrofit2.HttpException): GenericErrorApiModel? {
        // Any exception from decoding is swallowed, so a malformed body gives null just like a
        // missing one.
        return exception.c?.c?.let { try {
            Bf.c_2.d.b(it.d(), GenericErrorApiModel.serializer())
        } catch (e: Exception) {null} }
    }
}
