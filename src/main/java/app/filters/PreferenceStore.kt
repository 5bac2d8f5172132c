package app.filters

/**
 * The sort options the app labels itself, looked up by code (a selected sort filter's subtitle);
 * labelRes is the option's label string. The first commit does not list the options, so none is
 * known yet: every lookup answers null and the filter's own title, or the default label, is shown.
 */
enum class PreferenceStore(val labelRes: Int?) {
    ;

    companion object {
        @JvmStatic
        fun fromValue(value: String?): PreferenceStore? = entries.firstOrNull { it.name == value }
    }
}
