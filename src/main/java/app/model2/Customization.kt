/*
 * Customization settings in which every field has a default, so Customization() gives a disabled
 * instance whose strings are all empty.
 */
package app.model2

data class Customization(val enabled: Boolean = false,
                         val url: String = "",
                         val callbackURL: String = "",
                         val env: String = "",
                         val bu: String = "") {

    override fun toString(): String {
        return "Customization(enabled=$enabled, url=$url, callbackURL=$callbackURL, env=$env, bu=$bu)"
    }
}
