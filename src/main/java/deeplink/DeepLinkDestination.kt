package deeplink

/** The destination a deep link resolves to, under the package the product page names it by. */
typealias DeepLinkDestination = app.deeplink.DeepLinkDestination
