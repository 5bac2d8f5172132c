package sorting

import app.remoteconfig2.LocaleFirebaseModel

/**
 * The sort key of a country of the remote config's locales (app.ui.screens2.SwitchLambda kind 26; merged lambdas
 * take their kind): 0 for the device's country, 1 for the others, so the device's country comes first and the
 * others keep their order in a stable sort. [availableCountries] are the countries the locales offer.
 */
class LocaleSelector(val kind: Int, val currentCountry: String, val availableCountries: List<String>) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = if ((p1 as LocaleFirebaseModel).country == currentCountry) 0 else 1
}
