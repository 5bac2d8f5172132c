/*
 * Packs the arguments of one of three composable calls into a single object that can be passed
 * where a parameterless composable is expected. Each secondary constructor fixes a kind and
 * spreads its arguments over the same generic slots. `invoke` switches on that kind and casts each
 * slot back to the type that constructor took. The slot chosen for an argument differs per kind,
 * so a constructor and its `invoke` branch must be changed together.
 */
package app.feature.store

import K1.y_2
import W0.q_2
import activity.main.coroutines.MainScaffoldController
import androidx.compose.runtime.Composable
import app.theme.ColorTheme
import app.ui.widgets.Button
import app.ui.widgets.StorePickerDateRangeFilter
import app.ui2.ActionFactory
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.foundation.interaction.MutableInteractionSource

// kind 0: favorite store screen, 1: checkable button, else: text input
private class ScreenLambda private constructor(
    val kind: Int,
    private val subject: Any?,
    val enabled: Boolean,
    val selected: Boolean,
    private val style: Any?,
    private val extra: Any?,
    private val handler: Any?,
    private val callback: Function<*>?
) : @Composable () -> Unit {

    /**
     * Builds kind 2, which `invoke` reaches through its else branch: value goes to subject,
     * modifier to style, focusRequester to extra, onValueChange to handler and onDone to callback.
     */
    constructor(
        value: y_2,
        enabled: Boolean,
        selected: Boolean,
        modifier: q_2?,
        focusRequester: FocusRequester?,
        onValueChange: (y_2) -> Unit,
        onDone: (() -> Unit)?
    ) : this(2, value, enabled, selected, modifier, focusRequester, onValueChange, onDone)

    /**
     * The slot order does not follow the parameter order here: onBack is stored in handler and
     * navigateNext in callback, and branch 0 reads them back in that crossed order.
     */
    constructor(
        controller: MainScaffoldController,
        colorTheme: ColorTheme,
        sourceDestination: SourceDestination?,
        navigateNext: () -> Unit,
        enabled: Boolean,
        selected: Boolean,
        onBack: (() -> Unit)?
    ) : this(0, controller, enabled, selected, colorTheme, sourceDestination, onBack, navigateNext)

    /**
     * onCheckedChange is stored in subject, modifier in extra, interactionSource in handler and
     * content in callback.
     */
    constructor(
        enabled: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        modifier: q_2?,
        selected: Boolean,
        colorTheme: ColorTheme?,
        content: (@Composable () -> Unit)?,
        interactionSource: MutableInteractionSource?
    ) : this(1, onCheckedChange, enabled, selected, colorTheme, modifier, interactionSource, content)

    @Composable
    override fun invoke() {
        // A slot holding a value of another type is not noticed at construction; the cast fails
        // with a ClassCastException only when this composable runs.
        when (kind) {
            0 -> (subject as MainScaffoldController).ActionFactory(
                style as ColorTheme,
                extra as SourceDestination?,
                callback as () -> Unit,
                enabled,
                selected,
                handler as (() -> Unit)?
            )
            1 -> Button(
                enabled,
                subject as (Boolean) -> Unit,
                extra as q_2?,
                selected,
                style as ColorTheme?,
                callback as (@Composable () -> Unit)?,
                handler as MutableInteractionSource?
            )
            else -> StorePickerDateRangeFilter(
                subject as y_2,
                enabled,
                selected,
                style as q_2?,
                extra as FocusRequester?,
                handler as (y_2) -> Unit,
                callback as (() -> Unit)?
            )
        }
    }
}
