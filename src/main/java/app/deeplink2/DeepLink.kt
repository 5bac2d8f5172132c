/*
 * Turns incoming links into app destinations and supplies fixed-size text composables.
 * resolveWebLink resolves an address against the selected environment's localized web site and
 * accepts it only for that site's host or a host listed in the allowed hosts resource. It then
 * matches the path against the WebUrlPattern entries to build a typed URL object. resolveDeepLink
 * builds one from a deep link value and its click-event parameters instead. Both hand the result
 * to toDestination and return null when nothing applies, and the draw functions all delegate to
 * drawLabel with a fixed font size and line height.
 */
package app.deeplink2

import app.R
import app.deeplink.AccountUrl
import app.deeplink.CartUrl
import app.deeplink.DeepLinkDestination
import app.deeplink.HomeUrl
import app.deeplink.LandingPageUrl
import app.deeplink.ProductDetailsUrl
import app.deeplink.SearchByCategoryUrl
import app.deeplink.SearchByQueryUrl
import app.deeplink.StoreDetail
import app.deeplink.TitledPageUrl
import app.deeplink.WebUrlPattern
import app.ui4.toDestination
import app.theme.AppFontFamily
import app.theme.CompleteColor
import app.ui2.resolveTextColor as resolve
import app.usecases.UrlParserUseCases
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.appsflyer.deeplink.DeepLink
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.net.URI
import java.net.URL
import org.json.JSONException
import org.xmlpull.v1.XmlPullParser

/**
 * Returns null when there is no environment web address, when the link is rejected or when its
 * address cannot be parsed.
 */
fun UrlParserUseCases.resolveWebLink(url: String, extraParams: Map<String, Any?>): DeepLinkDestination? {
    // Blocks the calling thread for the first value the environment flow emits. An unparsable web
    // address leaves webUrl null, which makes the whole result null.
    val webUrl = runBlocking { countryRepository.getSelectedEnvironment().first() }?.getLocalizedWeb()?.url?.let { webUrlString ->
        runCatching { URL(webUrlString) }.getOrNull()
    }
    // A relative link (a page of the shop site, as the home blocks give them) is that page of the environment's web site.
    val url = webUrl?.let { runCatching { URL(it, url).toString() }.getOrNull() } ?: url

    // The link is only parsed when its host is one of the domains listed in the allowed hosts resource
    val isAllowed = try {
        // URI throws on malformed input, and the catch below turns that into a rejection.
        val webHost = URI(url).host?.lowercase()

        // The resource is read again on each call: the text of every domain element is one allowed
        // host, and other tags are skipped.
        val allowedHosts = buildList<String> {
            val xml = context.resources.getXml(R.xml.allowed_host)
            try {
                var eventType = xml.eventType
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG && xml.name == "domain") {
                        add(xml.nextText())
                    }
                    eventType = xml.next()
                }
            } finally {
                // Closed in finally so that a parse failure still releases the parser.
                xml.close()
            }
        }

        // A missing host, or a host that is neither the environment's web site nor listed, rejects the
        // link; the host is lowercased, list entries are compared as written.
        webHost != null && (webHost == webUrl?.host || allowedHosts.isNotEmpty() && allowedHosts.contains(webHost))
    } catch (e: Exception) {
        false
    }

    val urlStripped = runCatching { URL(url) }.getOrNull()

    // Only a link that is allowed and parses, under a known environment web site, is mapped;
    // anything else yields null.
    val urlFinal = if (webUrl != null && urlStripped != null && isAllowed) {

        // Drops a leading language segment so that both language versions match the same patterns;
        // the query stays part of the path.
        val path = urlStripped.file.replace("^/fr/".toRegex(), "/").replace("^/nl/".toRegex(), "/")
        // Keeps only the utm_ pairs of the query, so a query of utm_source=news&ref=x gives
        // [utm_source=news]. With no question mark the whole path is split, and because it starts
        // with a slash nothing is kept.
        val params = ArrayList(path.substringAfter("?").split("&").filter { it.startsWith("utm_") })

        // The first entry in declaration order whose pattern occurs anywhere in the path wins, so
        // the entry order decides overlaps.
        val urlPattern = WebUrlPattern.entries.firstOrNull { Regex(it.pattern).containsMatchIn(path) }
        val groups = urlPattern?.let { Regex(it.pattern).find(path, 0) }?.groupValues

        val matched = if (urlPattern != null && groups != null) {
            // Branches are chosen by ordinal, so each number must match the position of its entry
            // in WebUrlPattern, and reordering the entries changes the mapping.
            when (urlPattern.ordinal) {
                0 -> AccountUrl(url, params)
                1 -> CartUrl(url, params)
                // Group 1 holds the query words with hyphens in place of spaces.
                2 -> SearchByQueryUrl(groups[1].replace("-", " "), params)
                3 -> SearchByQueryUrl(null, params)
                // Uses the whole match rather than a group, minus its leading slash.
                4 -> SearchByCategoryUrl(groups[0].removePrefix("/"), params)
                5 -> ProductDetailsUrl(groups[1], params)
                6 -> TitledPageUrl(groups[1].replace("-", " "), params)
                7 -> HomeUrl(url, params)
                // The store's name, with hyphens for its spaces: "/store/Lille-Centre" opens the store "Lille Centre".
                8 -> StoreDetail(groups[1].replace("-", " "), params)
                else -> throw NoWhenBranchMatchedException()
            }
        } else null

        // A path that matches no pattern still opens as a landing page with the full address.
        matched ?: LandingPageUrl(url, params)
    } else null


    return urlFinal?.let { toDestination(it, extraParams) }
}

/**
 * Thrown when a click-event value cannot be read.
 */
@Throws(JSONException::class)
fun UrlParserUseCases.resolveDeepLink(deepLink: DeepLink): DeepLinkDestination? {
    // App deep links never pass extra parameters.
    val extraParams = emptyMap<String, Any?>()

    // Returns null when no environment is selected, before the link is read.
    val environment = runBlocking { countryRepository.getSelectedEnvironment().first() } ?: return null

    val deepLinkValue = deepLink.deepLinkValue

    val mediationNetwork = deepLink.clickEvent
    // Each utm_ key of the click event becomes a key=value string, in the order the keys are
    // iterated.
    val afParams = ArrayList(mediationNetwork.keys().asSequence().filter { it.startsWith("utm_") }.map {
        "$it=${mediationNetwork.get(it)}"
    }.toList())

    // A missing or empty value gives no destination.
    val destination = if (!deepLinkValue.isNullOrEmpty()) {
        // Account and cart use the environment's static paths. Article and categorie need afSub1
        // and give null without it; categorie also prefixes afSub1 with the fixed category prefix.
        // Unknown values give null.
        when (deepLinkValue) {
            "account" -> AccountUrl(environment.staticPaths.account, afParams)
            "panier" -> CartUrl(environment.staticPaths.cart, afParams)
            "article" -> deepLink.afSub1?.let { ProductDetailsUrl(it, afParams) }
            "homepage" -> HomeUrl("", afParams)
            "categorie" -> deepLink.afSub1?.let { SearchByCategoryUrl("kiabi_${it}", afParams) }
            else -> null
        }
    } else null

    return destination?.let { toDestination(it, extraParams) }
}


/**
 * Shared base for every style below: normal weight in the app font family, with the caller
 * supplying the size, line height and an already resolved color.
 */
@Composable
fun drawLabel(
    modifier: Modifier,
    text: String,
    fontSize: TextUnit,
    textColor: Color,
    textAlign: TextAlign,
    lineHeight: TextUnit,
    fontStyle: FontStyle
) {
    Text(
        text = text,
        modifier = modifier,
        color = textColor,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = FontWeight.Normal,
        fontFamily = AppFontFamily,
        textAlign = textAlign,
        lineHeight = lineHeight
    )
}

/**
 * Colored text composable (34sp)
 */
@Composable
fun drawColoredText(
    modifier: Modifier = Modifier,
    text: String,
    color: CompleteColor,
    textAlign: TextAlign = TextAlign.Unspecified,
    fontStyle: FontStyle = FontStyle.Normal
    ) {
    // Each style resolves its CompleteColor into a Compose Color here, so drawLabel never sees the
    // unresolved form.
    drawLabel(
        modifier = modifier,
        text = text,
        fontSize = 34.sp,
        textColor = color.resolve(),
        textAlign = textAlign,
        lineHeight = 40.sp,
        fontStyle = fontStyle
    )
}

/**
 * Title composable (28sp)
 */
@Composable
fun drawTitle(
    text: String,
    modifier: Modifier = Modifier,
    color: CompleteColor,
    textAlign: TextAlign = TextAlign.Unspecified,
    fontStyle: FontStyle = FontStyle.Normal
    ) {
    drawLabel(
        modifier = modifier,
        text = text,
        fontSize = 28.sp,
        textColor = color.resolve(),
        textAlign = textAlign,
        lineHeight = 34.sp,
        fontStyle = fontStyle
    )
}

/**
 * Headline composable (24sp)
 */
@Composable
fun drawHeadline(
    modifier: Modifier = Modifier,
    text: String,
    color: CompleteColor,
    textAlign: TextAlign = TextAlign.Unspecified,
    fontStyle: FontStyle = FontStyle.Normal
    ) {
    drawLabel(
        modifier = modifier,
        text = text,
        fontSize = 24.sp,
        textColor = color.resolve(),
        textAlign = textAlign,
        lineHeight = 28.sp,
        fontStyle = fontStyle
    )
}

/**
 * Subtitle composable (42sp)
 */
@Composable
fun drawSubtitle(
    text: String,
    modifier: Modifier,
    color: CompleteColor,
    textAlign: TextAlign,
    fontStyle: FontStyle = FontStyle.Normal
    ) {
    drawLabel(
        modifier = modifier,
        text = text,
        fontSize = 42.sp,
        textColor = color.resolve(),
        textAlign = textAlign,
        lineHeight = 50.sp,
        fontStyle = fontStyle
    )
}

/**
 * Body composable (20sp)
 */
@Composable
fun drawBody(
    modifier: Modifier,
    text: String,
    color: CompleteColor,
    textAlign: TextAlign = TextAlign.Unspecified,
    fontStyle: FontStyle = FontStyle.Normal
) {
    // Body text pairs 20sp with a 24sp line height, the smallest of these styles.
    drawLabel(
        modifier = modifier,
        text = text,
        fontSize = 20.sp,
        textColor = color.resolve(),
        textAlign = textAlign,
        lineHeight = 24.sp,
        fontStyle = fontStyle
    )
}
