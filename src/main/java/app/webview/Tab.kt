package app.webview

/** The web view tab whose page is shown: the cart (first tab) or the account (second tab). */
enum class Tab {
    Cart,
    Account,
}
