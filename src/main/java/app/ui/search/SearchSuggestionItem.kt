/*
 * Shows one search suggestion as a full-width clickable text row padded by the theme's horizontal
 * padding. The row is built as a composable lambda and run with the given composer.
 */
package app.ui.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.SearchSuggestion
import app.search.SuggestionHandler
import app.theme.Dimens
import app.theme.Palette

/** One suggestion under the search field (lowered form); a click hands it to [handler]. */
@Suppress("UNUSED_PARAMETER")
fun SearchSuggestionItem(suggestion: SearchSuggestion, palette: Palette, handler: SuggestionHandler, composer: Composer, changed: Int) {
    // clickable comes before padding, so taps on the padded area also pass the suggestion to
    // handler.onSuggestion.
    val body: @Composable () -> Unit = {
        Text(suggestion.label, Modifier.fillMaxWidth().clickable { handler.onSuggestion(suggestion) }.padding(Dimens.horizontalPadding))
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
