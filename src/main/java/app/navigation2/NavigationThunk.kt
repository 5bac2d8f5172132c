/*
 * Runs one fixed, argument-free navigation action on the host controller, chosen by the
 * constructor index. Most indices just pop the top entry. The rest either push a newly built route
 * or pop back to a typed route already on the stack. The instance holds nothing besides the
 * controller and the index, so repeated invokes repeat the same action.
 */
package app.navigation2

import androidx.navigation.NavHostController

/**
 * Callbacks without arguments that close the current screen, open a destination or pop back
 * to a given route. [caseIndex] selects the action.
 */
class NavigationThunk(private val navController: NavHostController, private val caseIndex: Int) : Function0<Unit> {
    override fun invoke() {
        // Indices 0 to 3, 5 to 7, 10, 15 to 22 and 24 to 27 all just pop the top entry. The call
        // returns false and changes nothing when no entry can be popped.
        if (caseIndex == 0) {
            navController.popBackStack()
        } else if (caseIndex == 1) {
            navController.popBackStack()
        } else if (caseIndex == 2) {
            navController.popBackStack()
        } else if (caseIndex == 3) {
            navController.popBackStack()
        } else if (caseIndex == 4) {
            navController.navigate(FilteredListRoute(null, false, 1))
        } else if (caseIndex == 5) {
            navController.popBackStack()
        } else if (caseIndex == 6) {
            navController.popBackStack()
        } else if (caseIndex == 7) {
            navController.popBackStack()
        } else if (caseIndex == 8) {
            navController.navigate(PrivacyRoute.INSTANCE)
        } else if (caseIndex == 9) {
            navController.navigate(FavoriteStoreRoute(false))
        } else if (caseIndex == 10) {
            navController.popBackStack()
        } else if (caseIndex == 11) {
            navController.navigate(ThirdLibRoute())
        } else if (caseIndex == 12) {
            navController.navigate(MarketPlaceStaticPathsRoute())
        } else if (caseIndex == 13) {
            navController.navigate(SearchQueryRoute())
        } else if (caseIndex == 14) {
            navController.navigate(ScanProductRoute())
        } else if (caseIndex == 15) {
            navController.popBackStack()
        } else if (caseIndex == 16) {
            navController.popBackStack()
        } else if (caseIndex == 17) {
            navController.popBackStack()
        } else if (caseIndex == 18) {
            navController.popBackStack()
        } else if (caseIndex == 19) {
            navController.popBackStack()
        } else if (caseIndex == 20) {
            navController.popBackStack()
        } else if (caseIndex == 21) {
            navController.popBackStack()
        } else if (caseIndex == 22) {
            navController.popBackStack()
        } else if (caseIndex == 23) {
            // Pops down to the nearest ProductDetailRoute entry but keeps that entry, so the
            // product page becomes the visible screen. If no such entry is on the stack, nothing
            // is popped.
            navController.popBackStack<ProductDetailRoute>(inclusive = false)
        } else if (caseIndex == 24) {
            navController.popBackStack()
        } else if (caseIndex == 25) {
            navController.popBackStack()
        } else if (caseIndex == 26) {
            navController.popBackStack()
        } else if (caseIndex == 27) {
            navController.popBackStack()
        } else if (caseIndex == 28) {
            // Setting inclusive to true also removes the OptimalSizeRoute entry, so the app lands
            // on the screen beneath it.
            navController.popBackStack<OptimalSizeRoute>(inclusive = true)
        } else {
            navController.navigate(AccountSettingsRoute())
        }
    }
}
