package app.navigation2

import com.lorvavo.kiabi.R

/**
 * The tabs of the main screen's bottom bar, in bar order: the route each one opens, its icon and its label.
 */
enum class MainTab(val route: Any, val iconRes: Int, val labelRes: Int) {
    HOME(HomeRoute(), R.drawable.ic_tab_home, R.string.tab_home),
    SEARCH(SearchRoute(), R.drawable.ic_tab_search, R.string.tab_search),
    CART(CartRoute(), R.drawable.ic_tab_cart, R.string.tab_cart),
    WISHLIST(WishListRoute(), R.drawable.ic_tab_wishlist, R.string.tab_wishlist),
    ACCOUNT(AccountRoute(), R.drawable.ic_tab_account, R.string.tab_account);

    companion object {
        /** The tabs in bar order. */
        val tabs: List<MainTab> = entries
    }
}
