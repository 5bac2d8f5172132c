package app.webview

import kotlinx.serialization.Serializable

/**
 * The `action` a page sends through the JS bridge, by its name in the message
 * (e.g. {"action":"NavigateToCart"}); handled in handleAction.
 */
@Serializable
enum class WebActionType {
    NavigateToPromotion,
    GoHome,
    OpenExternalUrl,
    NavigateToCart,
    NavigateToProductPage,
    ReloadWebView,
    SendRefreshToken,
    GoToWebsite,
    ClearCache,
    NavigateToLoginPage,
    NavigateToRegisterPage,
    SendFirebaseAnalyticsValidatedPurchase,
}
