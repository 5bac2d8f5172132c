/*
 * Captures the arguments of one of nine screen composable calls and replays that call when invoked
 * with a composer. Constructors fill six untyped slots and a kind. invoke switches on kind, casts
 * each slot back to the type its target needs and calls it. What a slot holds depends on kind, so
 * the constructor used fixes that mapping.
 */
package app.compose.screen

import K0.o
import activity.main.coroutines.MainScaffoldController
import app.navigation2.MainTabNavigation
import app.navigation2.NavActionHandler
import app.navigation2.NavigationActionLambda
import app.navigation2.NavigationThunk
import app.store.detail.StoreActionHandler
import app.store.hours.ConsentState
import app.theme.CompleteColor
import app.ui.screens.renderProductStock
import app.ui2.AccountScreen
import app.ui2.CartScreen
import app.ui2.LandingPageScreen
import app.ui2.ReviewEditor
import app.ui2.ReviewsScreen
import app.ui2.StoreEntityScreen
import app.ui2.renderContent
import app.ui2.titledImage
import app.webview.CountryFilter
import app.webview.WebViewViewModel
import app.result.DataState as Result
import screens.BranchAction0

/**
 * All constructors funnel here. Slots are Any? and onBack is only Function<*>, so one class can
 * carry argument sets of different types.
 */
class ScreenComposable private constructor(
    val kind: Int,
    val text: Any?,
    val viewModel: Any?,
    val owner: Any?,
    val callback: Any?,
    val state: Any?,
    val onBack: Function<*>,
    val changedFlags: Int,
) : (o, Int) -> Unit {

    // kind = 4
    constructor(
        owner: MainScaffoldController,
        text: String,
        viewModel: WebViewViewModel,
        callback: CountryFilter,
        state: String,
        onBack: NavigationThunk,
        changedFlags: Int,
    ) : this(4, text, viewModel, owner, callback, state, onBack, changedFlags)

    // kind = 8
    constructor(
        owner: MainScaffoldController,
        text: String,
        state: String,
        viewModel: NavigationThunk,
        callback: BranchAction0,
        onBack: NavActionHandler,
        changedFlags: Int,
    ) : this(8, text, viewModel, owner, callback, state, onBack, changedFlags)

    /**
     * Generic entry for kinds with no typed constructor (0, 2, 3, 5, 6). Types go unchecked until
     * invoke, where a slot of the wrong type throws ClassCastException.
     */
    constructor(
        owner: Any?,
        state: Any?,
        viewModel: Any?,
        callback: Any?,
        text: Any?,
        onBack: Function<*>,
        changedFlags: Int,
        kind: Int,
    ) : this(kind, text, viewModel, owner, callback, state, onBack, changedFlags)

    // same as above, with text and state taken in the other order
    constructor(
        owner: Any?,
        viewModel: Any?,
        callback: Any?,
        text: Any?,
        state: Any?,
        onBack: Function<*>,
        changedFlags: Int,
        kind: Int,
        alternateOrder: Boolean,
    ) : this(kind, text, viewModel, owner, callback, state, onBack, changedFlags)

    // kind = 1
    constructor(
        text: String,
        state: W0.q_2,
        owner: String,
        viewModel: androidx.compose.ui.layout.ContentScale,
        callback: (Any?, Any?) -> Unit,
        onBack: (Any?, Any?) -> Unit,
        changedFlags: Int,
    ) : this(1, text, viewModel, owner, callback, state, onBack, changedFlags)

    // kind = 7
    constructor(
        text: String,
        owner: String,
        state: (Any?) -> Unit,
        viewModel: (Any?) -> Unit,
        callback: (Any?) -> Unit,
        onBack: () -> Unit,
        changedFlags: Int,
    ) : this(7, text, viewModel, owner, callback, state, onBack, changedFlags)

    /**
     * The changed argument is unused. Every branch instead passes K0.b_2.E of the stored
     * changedFlags with bit 0 set; for example, 4 becomes 5.
     */
    override fun invoke(composer: o, changed: Int) {
        // Kind 8 and any value outside 0 to 7 take the else branch and call ReviewsScreen.
        when (kind) {
            // Kind 0: owner is the MainScaffoldController receiver, onBack is a MainTabNavigation,
            // and text may be null.
            0 -> (owner as MainScaffoldController).CartScreen(
                state as W0.q_2,
                viewModel as WebViewViewModel,
                callback as CountryFilter,
                text as String?,
                onBack as MainTabNavigation,
                composer,
                K0.b_2.E(changedFlags or 1),
            )
            // Kind 1: slots are passed in the same order the kind-1 constructor takes them, so
            // viewModel carries the ContentScale.
            1 -> titledImage(
                text as String?,
                state as W0.q_2,
                owner as String?,
                viewModel as androidx.compose.ui.layout.ContentScale,
                callback as (Any?, Any?) -> Unit,
                onBack as (Any?, Any?) -> Unit,
                composer,
                K0.b_2.E(changedFlags or 1),
            )
            // Kind 2: viewModel and callback are no-argument lambdas, while text and onBack are
            // one-argument lambdas.
            2 -> StoreEntityScreen(
                owner as CompleteColor,
                state as Result,
                viewModel as () -> Unit,
                callback as () -> Unit,
                text as (Any?) -> Unit,
                onBack as (Any?) -> Unit,
                composer,
                K0.b_2.E(changedFlags or 1),
            )
            // Kind 3: owner and callback both hold Result values, and text holds a
            // NavigationActionLambda, not a string.
            3 -> renderContent(
                owner as Result,
                state as List<*>,
                viewModel as ConsentState,
                callback as Result,
                text as NavigationActionLambda,
                onBack as StoreActionHandler,
                composer,
                K0.b_2.E(changedFlags or 1),
            )
            // Kind 4: matches the typed kind-4 constructor. A null text fails the non-null String
            // cast.
            4 -> (owner as MainScaffoldController).LandingPageScreen(
                text as String,
                viewModel as WebViewViewModel,
                callback as CountryFilter,
                state as String?,
                onBack as NavigationThunk,
                composer,
                K0.b_2.E(changedFlags or 1),
            )
            // Kind 5: four slots hold Result values that the casts cannot tell apart, so their
            // order at construction decides which argument each becomes.
            5 -> renderProductStock(
                owner as Result,
                viewModel as Result,
                callback as Result,
                text as Result,
                state as W0.q_2,
                onBack as (Any?) -> Unit,
                composer,
                K0.b_2.E(changedFlags or 1),
            )
            // Kind 6: the state slot carries a NavigationThunk, not a string.
            6 -> (owner as MainScaffoldController).AccountScreen(
                viewModel as WebViewViewModel,
                callback as CountryFilter,
                text as String?,
                state as NavigationThunk,
                onBack as MainTabNavigation,
                composer,
                K0.b_2.E(changedFlags or 1),
            )
            // Kind 7: one-argument lambdas sit in state, viewModel and callback, and onBack is the
            // no-argument one.
            7 -> ReviewEditor(
                text as String?,
                owner as String?,
                state as (Any?) -> Unit,
                viewModel as (Any?) -> Unit,
                callback as (Any?) -> Unit,
                onBack as () -> Unit,
                composer,
                K0.b_2.E(changedFlags or 1),
            )
            else -> (owner as MainScaffoldController).ReviewsScreen(
                text as String,
                state as String?,
                viewModel as NavigationThunk,
                callback as BranchAction0,
                onBack as NavActionHandler,
                composer,
                K0.b_2.E(changedFlags or 1),
            )
        }
    }
}
