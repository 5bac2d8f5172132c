/*
 * A composable callback that stores up to eight untyped arguments plus a kind, and recomposes one
 * of three screens with the arguments it was first given. invoke casts each stored slot to the
 * parameter type of the chosen screen. The slots given at construction must therefore match that
 * screen's signature in order and type, or a cast fails at runtime. Each branch passes the stored
 * changed flags with bit 1 set, through K0.b_2.E, as the screen's last argument.
 */
package app.screens2

import activity.main.coroutines.MainScaffoldController
import app.model2.ProductEntity as ProductDetails
import app.model2.SizeVariant
import app.navigation2.NavActionHandler
import app.navigation2.NavigateOnClick
import app.navigation2.NavigationActionLambda
import app.navigation2.NavigationThunk
import app.shop.ActionHandler
import app.ui.screens.SearchScreens as SearchScreenKt
import app.ui2.AboutScreens as AboutScreenKt

class ScreenContentLambda(
    val listArg: Any?,
    val contextArg: Any?,
    val stringArg: Any?,
    val termsArg: Any?,
    val gArg: Any?,
    val callbackArg: Any?,
    val onClickArg: Function<*>?,
    val onLambdaArg: Function<*>?,
    val changedFlags: Int,
    val kind: Int
) : (K0.o?, Int) -> Unit {

    /**
     * Constructor for the product list screen: it takes typed arguments in that screen's order,
     * stores each in the same-named slot that branch 1 reads, and fixes kind to 1.
     */
    constructor(
        contextArg: MainScaffoldController?,
        stringArg: String?,
        termsArg: String?,
        gArg: String?,
        listArg: List<*>?,
        callbackArg: NavigationThunk?,
        onClickArg: ActionHandler?,
        onLambdaArg: NavigationActionLambda?,
        changedFlags: Int
    ) : this(listArg, contextArg, stringArg, termsArg, gArg, callbackArg, onClickArg, onLambdaArg, changedFlags, 1)

    override fun invoke(
        composer: K0.o?,
        i: Int
    ) {
        when (kind) {
            0 -> {
                // Kind 0 reads the list slot first and treats the context slot as the product, so
                // slot names here follow the primary constructor, not this screen's parameters.
                SizeSelectorScreen.SizeSelector(
                    listArg as List<SizeVariant>,
                    contextArg as ProductDetails?,
                    stringArg as String?,
                    termsArg as W0.q_2?,
                    gArg as SizeVariant?,
                    callbackArg as SizeVariant?,
                    onClickArg as (SizeVariant) -> Unit,
                    onLambdaArg as (SizeVariant) -> Unit,
                    composer,
                    K0.b_2.E(changedFlags or 1)
                )
            }

            1 -> {
                SearchScreenKt.ProductListScreen(
                    contextArg as MainScaffoldController,
                    stringArg as String,
                    termsArg as String,
                    gArg as String?,
                    listArg as List<*>?,
                    callbackArg as NavigationThunk,
                    onClickArg as ActionHandler,
                    onLambdaArg as NavigationActionLambda,
                    composer,
                    K0.b_2.E(changedFlags or 1)
                )
            }

            else -> {
                // Every kind other than 0 and 1 lands here, with the slots read shifted: listArg
                // is the controller and contextArg the first navigation thunk.
                AboutScreenKt.AccountSettingsScreen(
                    listArg as MainScaffoldController,
                    contextArg as NavigationThunk,
                    stringArg as NavigationThunk,
                    termsArg as NavigationActionLambda,
                    gArg as NavigationThunk,
                    callbackArg as NavigationThunk,
                    onClickArg as NavigationThunk,
                    onLambdaArg as NavActionHandler,
                    composer,
                    K0.b_2.E(changedFlags or 1)
                )
            }
        }
    }
}
