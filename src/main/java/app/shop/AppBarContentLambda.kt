/*
 * Draws one of two app bars inside a BoxScope, chosen by kind, which each constructor fixes: the
 * constructor taking a String sets kind 0, and the one taking a NavigationThunk sets kind 1. Both
 * constructors store their arguments in the same seven untyped fields, and invoke casts them back
 * according to kind, so each field holds different objects in the two modes. Kind 0 builds the
 * search callbacks and calls SearchBar.searchBar. Kind 1 shows either a titled dialog or the store
 * top bar, depending on a Boolean state.
 */
package app.shop

import K0.*

import K0.Z_2
import K0.b1_2
import Y7.W_2
import app.actions.ThunkLambda
import app.dialogs.StateLambda
import app.header.HeaderContentLambda
import app.shopping.ProductViewModel
import app.shopping.TrackingViewModel
import city.search.City
import app.stock.StoreStockViewModel
import app.stockui.StockEventLambda
import app.theme.CompleteColor
import app.ui.screens.DialogScaffold
import app.ui.components.SearchBar
import app.navigation2.NavigateOnClick
import app.navigation2.NavigationActionLambda
import app.navigation2.NavigationThunk
import app.ui.widgets.StoreTopBar

/**
 * App bar content shared by the search screen (kind 0) and the store stock screen (kind 1).
 */
class AppBarContentLambda : We.l_2 {
    /**
     * 0 selects the search bar and 1 the store bar; any value other than 0 takes the store-bar
     * path in invoke.
     */
    @JvmField val kind: Int
    /**
     * In kind 0, this state is shared by ShopLambda and SearchActionLambda. In kind 1, it is the
     * location state, whose value must be a Pair that may have a City first.
     */
    @JvmField val state: Z_2
    /**
     * In kind 0, the String passed first to SearchBar.searchBar; in kind 1, the NavigationThunk
     * behind the back lambda.
     */
    @JvmField val payload: Any
    /**
     * In kind 0, the NavigateOnClick for the search bar; in kind 1, a Z_2 whose value is the
     * Boolean that shows the dialog.
     */
    @JvmField val target: Any
    /**
     * In kind 0, the SearchViewModel; in kind 1, a b1_2 whose value is read as the dialog title
     * String.
     */
    @JvmField val source: Any
    /**
     * Holds a ProductViewModel in kind 0 and a StoreStockViewModel in kind 1; both must be
     * assignable to f0_2.
     */
    @JvmField val viewModel: androidx.lifecycle.f0_2
    /**
     * In kind 0, the TrackingViewModel for the search action; in kind 1, a b1_2 whose value is the
     * CompleteColor given to the store bar.
     */
    @JvmField val extra: Any
    /**
     * In kind 0, the NavigationActionLambda; in kind 1, the Z_2 handed to HeaderContentLambda.
     */
    @JvmField val handler: Any

    /**
     * Parameter names do not match the fields: state lands in target, store in source and
     * locationState in state.
     */
    constructor(
        locationState: Z_2,
        payload: NavigationThunk,
        state: Z_2,
        store: b1_2,
        viewState: StoreStockViewModel,
        countryState: b1_2,
        stateHolder: Z_2
    ) {
        this.kind = 1
        this.state = locationState
        this.payload = payload
        this.target = state
        this.source = store
        this.viewModel = viewState
        this.extra = countryState
        this.handler = stateHolder
    }

    constructor(
        payload: String,
        navigateOnClick: NavigateOnClick,
        searchViewModel: SearchViewModel,
        state: Z_2,
        productViewModel: ProductViewModel,
        trackingViewModel: TrackingViewModel,
        navigationActionLambda: NavigationActionLambda
    ) {
        this.kind = 0
        this.payload = payload
        this.target = navigateOnClick
        this.source = searchViewModel
        this.state = state
        this.viewModel = productViewModel
        this.extra = trackingViewModel
        this.handler = navigationActionLambda
    }

    /**
     * p3 carries the change bits as a Number. With mask 0x51, a value of 16 gives 16 and permits
     * the skip, while 17 gives 17 and always draws.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (this.kind) {
            0 -> {
                // p1 is only cast, so a receiver other than BoxScope throws ClassCastException; it
                // is not used afterwards.
                p1 as androidx.compose.foundation.layout.BoxScope
                val composer = p2 as K0.o
                val changed = (p3 as Number).toInt()
                // Nothing changed and the composer may skip: leave the group as it is.
                if ((changed and 0x51) == 16 && composer.y()) {
                    composer.O()
                } else {
                    val searchViewModel = this.source as SearchViewModel
                    val state = this.state
                    // ShopLambda and SearchActionLambda are built anew on every pass through this
                    // branch, not taken from the composer.
                    val onValueChange = ShopLambda(0, searchViewModel, state)
                    val navigationActionLambda = this.handler as NavigationActionLambda
                    val productViewModel = this.viewModel as ProductViewModel
                    val trackingViewModel = this.extra as TrackingViewModel
                    val onSearch = SearchActionLambda(
                        state, searchViewModel, productViewModel, trackingViewModel, navigationActionLambda, 1
                    )
                    val navigateOnClick = this.target as NavigateOnClick
                    SearchBar.searchBar(this.payload as String, navigateOnClick, onValueChange, onSearch, composer, 0)
                }
                Unit
            }
            else -> {
                p1 as androidx.compose.foundation.layout.BoxScope
                val composer = p2 as K0.o
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.y()) {
                    composer.O()
                } else {
                    val dialogState = this.target as Z_2
                    // true shows only the dialog and false shows only the top bar; a non-Boolean
                    // value throws on this cast.
                    val showDialog = dialogState.value as Boolean
                    val empty = K0.k_2.a
                    val viewState = this.viewModel as StoreStockViewModel
                    if (showDialog) {
                        // Every composer.U call in this branch is matched by a later
                        // composer.q(false), nested like brackets, with a different outer key for
                        // the dialog and for the top bar.
                        composer.U(-1585678702)
                        val dialogTitle = (this.source as b1_2).value as String
                        composer.U(2027061958)
                        var remembered = composer.I()
                        // The dismiss lambda is created only when the stored value is the empty
                        // marker; nothing else is compared, so later passes reuse the first
                        // StateLambda.
                        if (remembered === empty) {
                            remembered = StateLambda(9, dialogState)
                            composer.f0(remembered)
                        }
                        val onDismiss = remembered as Function0<*>
                        composer.q(false)
                        DialogScaffold.showTitledDialog(
                            dialogTitle, onDismiss, StockEventLambda(viewState, 0), StockEventLambda(viewState, 1), composer, 48
                        )
                        composer.q(false)
                    } else {
                        composer.U(-1585268479)
                        composer.U(2027072146)
                        val locationState: b1_2 = this.state
                        val title: String
                        // A Pair whose first is a City yields its cityName; any other first,
                        // including null, falls back to the string resource.
                        if ((locationState.value as Pair<*, *>).first is City) {
                            val location = (locationState.value as Pair<*, *>).first
                            title = (location as City).cityName
                        } else {
                            title = W_2.e(2131886182, composer)
                        }
                        composer.q(false)
                        val store = (this.extra as b1_2).value as CompleteColor
                        composer.U(2027081470)
                        val payload = this.payload as NavigationThunk
                        val payloadChanged = composer.h(payload)
                        var remembered = composer.I()
                        // Rebuilt when composer.h(payload) returns true or nothing is stored yet,
                        // so the back lambda wraps the current NavigationThunk.
                        if (payloadChanged || remembered === empty) {
                            remembered = ThunkLambda(11, payload)
                            composer.f0(remembered)
                        }
                        val onBack = remembered as Function0<*>
                        composer.q(false)
                        val stateHolder = this.handler as Z_2
                        // The header slot is wrapped by S0.i_2.e under a fixed key, and
                        // HeaderContentLambda gets the handler state, the view model and the
                        // dialog flag state.
                        StoreTopBar.storeBar(
                            title, null, store, onBack,
                            S0.i_2.e(1983735710, HeaderContentLambda(stateHolder, viewState, dialogState, 4), composer),
                            composer, 24576, 2
                        )
                        composer.q(false)
                    }
                }
                Unit
            }
        }
    }
}
