package app.model2

/**
 * Every path defaults to an empty string, so any omitted argument still lets construction succeed.
 */
data class StaticPaths(val account: String = "", val cart: String = "", val policy: String = "", val cookies: String = "", val contact: String = "", val report: String = "")
