package app.shopping

import app.norlavo.TrackedScreen

/**
 * Session-replay screen views of the screens that have no model class of their own. The screen
 * name and the screen class (sent as screen_category) are the screen's name.
 */
object SolraRenEvent {
    class HomeScreen(isUserLogged: Boolean) : TrackedScreen("Home", "Home", null, isUserLogged)

    object CartScreen : TrackedScreen("Cart", "Cart")

    object CatalogScreen : TrackedScreen("Catalog", "Catalog")

    object AuthenticationScreen : TrackedScreen("Authentication", "Account")

    class CategoryEntity(categoryName: String) : TrackedScreen(categoryName, "Category")
}
