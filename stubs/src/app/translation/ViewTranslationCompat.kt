// Stands for compose-ui's ViewTranslationCallback helper reading a translation response (API 31):
// getTextValue(response) = response.getValue(ViewTranslationRequest.ID_TEXT).
package app.translation

import android.view.translation.TranslationResponseValue
import android.view.translation.ViewTranslationRequest
import android.view.translation.ViewTranslationResponse

object ViewTranslationCompat {
    fun getTextValue(response: ViewTranslationResponse): TranslationResponseValue? =
        response.getValue(ViewTranslationRequest.ID_TEXT)
}
