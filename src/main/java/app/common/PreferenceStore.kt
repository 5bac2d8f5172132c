package app.common

/**
 * The yes/no facets whose checked value the filters look up by facet name (CheckboxValueLambda:
 * the entry at ordinal 8 is sent as "TRUE", the one at 9 as "OUI"). The first commit does not list
 * the facets, so none is known yet: every lookup answers null, as app.filters.PreferenceStore does.
 */
enum class PreferenceStore {
    ;

    companion object {
        @JvmStatic
        fun findAnswer(name: String?): PreferenceStore? = entries.firstOrNull { it.name == name }
    }
}
