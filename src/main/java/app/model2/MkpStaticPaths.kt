package app.model2

/**
 * Four required String paths; unlike StaticPaths, none of them has a default.
 */
data class MkpStaticPaths(val faq: String, val becomeVendor: String, val cgu: String, val businessConditions: String)
