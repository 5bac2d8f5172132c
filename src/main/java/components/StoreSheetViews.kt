@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package components

import android.location.Location
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.feature.store.StoreCallback
import app.shop.ActionHandler
import app.theme.ColorTheme
import app.theme.CompleteColor
import app.theme.Palette
import app.ui.ButtonStyle
import app.ui2.StoreSearchComposables
import app.ui2.loweredTitledButton
import result.ErrorResult
import result.IdleState
import result.Result
import result.SuccessResult

// Lowered calls (arguments, then the Composer, the changed flags and the default mask) of the views the store sheet
// (app.feature.store.SheetBodyLambda and SheetSlotLambda) draws.

private fun run(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit).invoke(composer, 1)

/** Runs a lowered content lambda (a remembered ComposableLambda or a plain Function3) with [value]. */
@Composable
private fun draw(content: Any, value: Any?) =
    if (content is ComposableLambda) content.invoke(value, currentComposer, 0)
    else (content as Function3<Any?, Composer, Int, Any?>).invoke(value, currentComposer, 0)

/** The sheet's call to action: the app's button (bit n of default set = argument n takes its default). */
object PrimaryButtons {
    @JvmStatic
    fun button(text: String, style: ButtonStyle?, size: app.ui.ButtonSize?, modifier: Modifier?, theme: ColorTheme?, loading: Boolean,
               enabled: Boolean, onClick: Function0<*>, composer: Composer, changed: Int, default: Int) =
        loweredTitledButton(text, style, size, modifier, null, null, theme, default and 32 == 0 && loading,
            default and 64 != 0 || enabled, onClick, composer, 0)
}

/** The sheet's second choice, a subtle button; its two flags (false here) are the spinner and a small size, left out. */
object SecondaryButtons {
    @JvmStatic
    fun button(modifier: Modifier?, text: String, icon: app.ui.ButtonIcon?, iconEnd: app.ui.ButtonIcon?, theme: ColorTheme?,
               loading: Boolean, small: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) =
        loweredTitledButton(text, ButtonStyle.SUBTLE, null, modifier, icon, iconEnd, theme, loading, true, onClick, composer, 0)
}

/** The drag handle at the top of the sheet's screen. */
object SheetViews {
    @JvmStatic
    fun handle(theme: ColorTheme, composer: Composer, changed: Int) = run(composer) {
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            BottomSheetDefaults.DragHandle(color = ColorResolver.resolve(CompleteColor(Palette.hintDark, Palette.hintDark, theme)))
        }
    }
}

/** A result's parts: content(value) on success, error(the error) on failure, progress while it loads. */
object ResultViews {
    @JvmStatic
    fun content(result: Result<*>, content: Any, composer: Composer, changed: Int) = run(composer) {
        if (result is SuccessResult<*>) draw(content, result.value)
    }

    @JvmStatic
    fun error(result: Result<*>, content: Any, composer: Composer): Unit = run(composer) {
        if (result is ErrorResult) draw(content, result)
    }

    @JvmStatic
    fun progress(result: Result<*>, content: Any, composer: Composer) = run(composer) {
        if (result == IdleState) draw(content, result)
    }
}

/**
 * The store search in the sheet (StoreSearchComposables.storeSearchBox): the search field, the cities found, the
 * stores around the chosen place and the button that chooses the selected store.
 */
object StoreSheet {
    @JvmStatic
    fun content(modifier: Modifier?, searchLocation: Boolean, autocompleteResults: Result<*>, storeList: Result<*>, input: String?,
                theme: ColorTheme, location: Location?, onStoreSelected: ActionHandler, onLocation: Function1<*, *>,
                onSelectAutocompleteResult: Function1<*, *>, onInput: Function1<*, *>, composer: Composer, changed: Int, default: Int) =
        run(composer) {
            StoreSearchComposables.storeSearchBox(modifier ?: Modifier, searchLocation, autocompleteResults, storeList, input.orEmpty(), theme,
                location, onStoreSelected, onLocation, onSelectAutocompleteResult, onInput as StoreCallback)
        }
}

/** An icon from a vector, tinted for the theme (common.AppIcon). */
object IconViews {
    @JvmStatic
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: CompleteColor?, composer: Composer, changed: Int,
             defaults: Int) = common.AppIcon(imageVector, contentDescription, modifier, tint, composer, changed, defaults)
}

typealias AppIcons = app.icons.AppIcons
