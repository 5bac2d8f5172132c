// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.shop

import activity.main.coroutines.MainScaffoldController
import activity.main.coroutines.MainScaffoldState
import actions.ClickAction
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.catalog.CategoryClickHandler
import app.identity.IdentityClient
import app.model2.ProductEntity
import app.model2.ProductSort
import app.model2.ProductStockEntity
import app.model2.RecentSearchEntity
import app.model2.StoreEntity
import app.model2.TaxonomyNode
import app.navigation2.MainTabNavigation
import app.navigation2.NavigateOnClick
import app.navigation2.NavigationActionLambda
import app.navigation2.NavigationThunk
import app.theme.ColorTheme
import app.ui.content.NavigateNextHandler
import app.ui.screens.PrivacyScreen
import app.ui.screens.renderColorVariants
import app.ui.screens.renderSizeSelector
import app.ui.screens.titleWithIcon
import app.ui6.ViewModelStringHandler
import app.ui2.ActionButton
import app.ui2.AddReviewScreen
import app.ui2.CatalogContent
import app.ui2.CategoryList
import app.ui2.OptimalSizeScreen
import app.ui2.ProvideContent
import app.ui2.RatingSection
import app.ui2.RecentSearchItem
import app.ui2.RecentSearchesList
import app.ui2.SheetTextButton
import app.ui2.StringListSection
import app.ui2.TwoPaneScaffold
import app.ui2.searchTextField
import app.ui2.showResultList
import app.scanner.ScanProductScreen
import app.wishlist.WishListScreen
import consent.ui.SourceDestination
import screens.BranchAction0
import result.Result
import result.SuccessResult
import ui.sort.showSortDropDown
import S0.c_2

/**
 * Holds four untyped arguments, a changed value and a variant index. Invoke casts each argument to
 * the type the selected composable expects, so a wrapper built with mismatched values fails only
 * when invoked. It throws ClassCastException for a wrong type, or NullPointerException when null
 * meets a non-null cast.
 */
class ScreenContentWrapper(private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?, private val changed: Int, private val variant: Int) : (Composer, Int) -> Unit {
    /**
     * Kotlin picks this constructor over the primary one when the second argument is a String and
     * the fourth a ClickAction, because its parameter types are more specific. It stores that
     * String in first and the leading argument in second, which is the order that branches 6, 15
     * and 19 read them in.
     */
    constructor(second: Any?, first: String, third: Any?, fourth: ClickAction, changed: Int, variant: Int) : this(first, second, third, fourth, changed, variant)

    /**
     * force is never read. Each branch passes composer through unchanged and computes its flags as
     * updateChangedFlags(changed or 1). The or sets the lowest bit first, so changed 6 becomes 7
     * and changed 7 stays 7.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Twenty branches cover variant 0 to 19. Any other value, negative or above 19, falls
        // through to ScanProductScreen, so a wrong variant renders that screen rather than
        // failing.
        when (variant) {
            0 ->  { searchTextField(first as String, second as NavigateOnClick, third as ActionHandler, fourth as SearchSubmitLambda, composer, updateChangedFlags(changed or 1)) }
            // A cast to a function type checks only that the object is a function of that arity,
            // and List<*> checks only that it is a List. Wrong parameter or element types
            // therefore pass here and fail later inside the composable.
            1 ->  { CatalogContent(first as Result<*>, second as (Any?) -> Unit, third as (Any?, Any?) -> Unit, fourth as (Any?) -> Unit, composer, updateChangedFlags(changed or 1)) }
            2 ->  { CategoryList(first as List<*>, second as TaxonomyNode, third as CategoryClickHandler, fourth as (Any?) -> Unit, composer, updateChangedFlags(changed or 1)) }
            3 ->  { RecentSearchItem(first as RecentSearchEntity, second as (Any?) -> Unit, third as Modifier, fourth as (Any?) -> Unit, composer, updateChangedFlags(changed or 1)) }
            4 ->  { RecentSearchesList(first as List<*>, second as Modifier, third as (Any?) -> Unit, fourth as (Any?) -> Unit, composer, updateChangedFlags(changed or 1)) }
            5 ->  { TwoPaneScaffold(first as Result<*>, second as Result<*>, third as NavigateNextHandler, fourth as SwitchingAction, composer, updateChangedFlags(changed or 1)) }
            // Reads second before first; when built through the secondary constructor, first holds
            // the String and second holds the list.
            6 ->  { StringListSection(second as List<*>, first as String, third as List<*>, fourth as () -> Unit, composer, updateChangedFlags(changed or 1)) }
            // second and fourth are both cast to MainTabNavigation and fill separate parameters of
            // WishListScreen.
            7 ->  { WishListScreen(first as MainScaffoldController, second as MainTabNavigation, third as NavigationActionLambda, fourth as MainTabNavigation, composer, updateChangedFlags(changed or 1)) }
            8 ->  { showResultList(first as List<*>, second as ColorTheme, third as Modifier, fourth as (Any?) -> Unit, composer, updateChangedFlags(changed or 1)) }
            9 ->  { SheetTextButton(first as String, second as String, third as () -> Unit, fourth as Modifier, composer, updateChangedFlags(changed or 1)) }
            10 ->  { ProvideContent(first as MainScaffoldState, second as IdentityClient, third as MainScaffoldController, fourth as c_2, composer, updateChangedFlags(changed or 1)) }
            11 ->  { OptimalSizeScreen(first as MainScaffoldController, second as BranchAction0, third as MainTabNavigation, fourth as NavigationThunk, composer, updateChangedFlags(changed or 1)) }
            12 ->  { titleWithIcon(first as String, second as String, third as Painter, fourth as Modifier, composer, updateChangedFlags(changed or 1)) }
            13 ->  { PrivacyScreen(first as MainScaffoldController, second as ColorTheme, third as SourceDestination, fourth as () -> Unit, composer, updateChangedFlags(changed or 1)) }
            // Needs first to be a SuccessResult, whereas branches 1 and 5 accept any Result; any
            // other Result subtype throws at this cast.
            14 ->  { renderSizeSelector(first as SuccessResult<*>, second as ProductStockEntity, third as StoreEntity, fourth as Modifier, composer, updateChangedFlags(changed or 1)) }
            // The Modifier is taken from second and the String from first, the reverse of their
            // declared order.
            15 ->  { renderColorVariants(second as Modifier, first as String, third as List<*>, fourth as (Any?) -> Unit, composer, updateChangedFlags(changed or 1)) }
            16 ->  { showSortDropDown(first as List<*>, second as () -> Unit, third as ActionHandler, fourth as ProductSort, composer, updateChangedFlags(changed or 1)) }
            // third and fourth share the ViewModelStringHandler type but fill separate parameters.
            17 ->  { ActionButton(first as String, second as () -> Unit, third as ViewModelStringHandler, fourth as ViewModelStringHandler, composer, updateChangedFlags(changed or 1)) }
            // third is the only nullable cast, so a null there reaches RatingSection; a null in
            // any of the other three slots throws at its cast.
            18 ->  { RatingSection(first as String, second as ProductEntity, third as Int?, fourth as ActionHandler, composer, updateChangedFlags(changed or 1)) }
            // As in branches 6 and 15, second is read before first, matching the secondary
            // constructor's argument order.
            19 ->  { AddReviewScreen(second as MainScaffoldController, first as String, third as NavigationThunk, fourth as NavigationThunk, composer, updateChangedFlags(changed or 1)) }
            else ->  { ScanProductScreen(first as MainScaffoldController, second as Modifier, third as NavigationActionLambda, fourth as NavigationThunk, composer, updateChangedFlags(changed or 1)) }
        }
    }
}
