package app.deeplink2

import android.content.Context
import app.remote.CountryRepository

/**
 * The parseDeepLink use case of UrlParserUseCases. Its work is done by
 * UrlParserUseCases.resolveWebLink (web links) and resolveDeepLink (AppsFlyer links), which read
 * the same context and country repository; this holder only carries them.
 */
class WebLinkParser(val context: Context, val countryRepository: CountryRepository)
