/*
 * Groups link-parsing use cases; only parseDeepLink needs the Android context.
 */
package app.usecases

import android.content.Context
import app.country.CountrySaver
import app.preferences.PreferenceStore
import app.remote.CountryRepository
import app.deeplink2.WebLinkParser

/**
 * The country repository feeds the deep-link and one-link parsers, while parseActionLink is built
 * from a fixed integer alone.
 */
data class UrlParserUseCases(
    val countryRepository: CountryRepository,
    val context: Context,
    val parseDeepLink: WebLinkParser = WebLinkParser(context, countryRepository),
    val parseActionLink: PreferenceStore = PreferenceStore(8),
    val parseAppsFlyerOneLink: CountrySaver = CountrySaver(countryRepository, 2)
)
