package app.webview

import app.model2.EnvironmentEntity
import java.net.URL

/** The pages of the two web tabs: the cart (first web tab in the bar) and the account (second). */
class WebUrls(val firstTabUrl: String, val secondTabUrl: String)

/**
 * The web tabs' pages of this environment: its site for the device language with the cart and
 * account paths of its static paths.
 */
val EnvironmentEntity.webUrls: WebUrls
    get() {
        val site = URL(getLocalizedWeb().url)
        return WebUrls(URL(site, staticPaths.cart).toString(), URL(site, staticPaths.account).toString())
    }
