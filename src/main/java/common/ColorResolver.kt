package common

/** The theme colour resolution (components.ColorResolver) under the package the product page names it by. */
internal typealias ColorResolver = components.ColorResolver
