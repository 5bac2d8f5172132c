@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model2.CityAutocompleteEntity
import app.navigation.LoadingContent
import app.theme.ColorTheme
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.text.renderLabelSmall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import result.Result

/** The store sheet's choice of a store (its ActionHandler, kind 8: the store becomes the favourite). */
typealias StoreQuery = app.shop.ActionHandler

/** The store sheet's button clicks (kinds 7 and 11): each runs its action. */
typealias ClickLambda = actions.ActionLambda
typealias InvokeLambda = actions.ActionLambda

/**
 * The store sheet's result contents, lowered (value, composer, changed). Kind 3: the cities the search found, inside
 * the padding; a tap hands the city to the callback. Kind 4: the loader while the search runs.
 */
class ContentLambda private constructor(
    private val padding: PaddingValues,
    private val theme: ColorTheme,
    private val callback: Function1<*, *>?,
    private val state: Result<*>?,
    val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    constructor(padding: PaddingValues, theme: ColorTheme, callback: Function1<*, *>, kind: Int) : this(padding, theme, callback, null, kind)
    constructor(state: Result<*>, padding: PaddingValues, theme: ColorTheme, kind: Int) : this(padding, theme, null, state, kind)

    override fun invoke(value: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { if (kind == 3) Cities(value as? List<*>) else LoadingContent() }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Composable
    private fun Cities(cities: List<*>?) {
        val onSelect = callback as (Any?) -> Any?
        LazyColumn(Modifier.fillMaxWidth().padding(padding)) {
            items(cities.orEmpty().filterIsInstance<CityAutocompleteEntity>()) { city ->
                renderLabelSmall(
                    modifier = Modifier.fillMaxWidth().clickable { onSelect(city) }
                        .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.itemSpacing),
                    text = city.fullname,
                    color = CompleteColor(ColorToken.bodyLight, ColorToken.bodyDark, theme)
                )
            }
        }
    }
}

/** The product-detail sheet's close action (kind 11): the sheet is hidden in the screen's scope. */
class ScopeLambda(private val scope: CoroutineScope, private val navigation: Any?, private val sheetState: SheetState, val kind: Int) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }
    }
}
