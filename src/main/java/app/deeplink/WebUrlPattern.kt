package app.deeplink

/**
 * The shop website's pages that open a screen, each with the pattern searched in the link's path
 * (query string included). Order matters: the first matching entry wins, and the parser picks the
 * destination by the entry's position.
 */
enum class WebUrlPattern(val pattern: String) {
    ACCOUNT("^/(?:account|mon-compte)(?:[/?]|$)"),
    CART("^/(?:cart|panier)(?:[/?]|$)"),
    SEARCH_QUERY("^/search/([^/?]+)"),
    SEARCH("^/search/?(?:\\?|$)"),
    CATEGORY("/[a-z0-9-]+_[0-9]+(?=[/?]|$)"),
    PRODUCT("_(P[0-9]+)(?:C[0-9]+)?(?:[/?]|$)"),
    TITLED_PAGE("^/(?:lp|page)/([^/?]+)"),
    HOME("^/?(?:\\?.*)?$"),
    STORE("^/store/([^/?]+)"),
}
