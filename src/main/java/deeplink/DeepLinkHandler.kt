/*
 * Decides what to do with an incoming link by trying handlers in a fixed order and stopping at the
 * first that takes it. PDF-like links on a listed host open through an online viewer, and links
 * the URL parser resolves are emitted on routes. Mail, phone, WhatsApp and Facebook links start
 * external apps, and anything left goes to AppsFlyer when an intent is given. The link may first
 * be rewritten for staging. hasDeepLinkBeenHandled carries the outcome between the steps and is
 * returned.
 */
package deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.browser.BrowserLauncher
import app.deeplink.ActionLinkType
import app.deeplink.FbMessengerUrl
import app.deeplink.FbProfileUrl
import app.deeplink.MailtoLink
import app.deeplink.TelLink
import app.deeplink.WhatsappLink
import app.ui3.Logger2 as Logger
import app.deeplink.DeepLinkDestination
import app.remote.CountryRepository
import app.deeplink2.resolveWebLink
import app.usecases.UrlParserUseCases
import app.ui.screens.dialPhone
import com.appsflyer.AppsFlyerLib
import com.lorvavo.kiabi.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.xmlpull.v1.XmlPullParser
import java.net.URI
import java.util.Locale

class DeepLinkHandler(
    private val countryRepository: CountryRepository,
    val urlParserUseCases: UrlParserUseCases,
    val logger: Logger,
) {
    /**
     * Replay of 1 keeps the latest destination, so a collector that subscribes after a link
     * arrives still receives it; a newer emission replaces it.
     */
    val routes: MutableSharedFlow<DeepLinkDestination> = MutableSharedFlow(1)
    val eventFlow = routes.asSharedFlow()

    private val pdfViewerUrlPrefix = "https://drive.google.com/viewer?embedded=true&url="

    /**
     * Emits on a new IO coroutine and returns at once, so the route reaches collectors some time
     * after this call returns.
     */
    fun emitRoute(routeHolder: DeepLinkDestination) {
        CoroutineScope(Dispatchers.IO).launch {
            routes.emit(routeHolder)
        }
    }

    fun handleDeepLink(context: Context, link: String, appLinkIntent: Intent?): Boolean {
        logger.logInfo("handleDeepLink: link=$link", null)

        // Blocks the calling thread until the environment flow yields its first value; a null
        // environment means no staging rewrite.
        val tmp = runBlocking { countryRepository.getSelectedEnvironment().first() }
        val magicLink = tmp?.getUniversalLink()
        // Staging is detected only by "uat" appearing in a universal link address.
        val isStaging = magicLink?.alias?.values?.any { it.contains("uat") } == true
        val newLink = if (isStaging
            && !link.startsWith("https://www-")
            && !link.contains("logout")
        ) {
            link.replaceFirst("https://", "https://www-")
        } else {
            link
        }

        var hasDeepLinkBeenHandled = false

        // Check for invoice/PDF links
        val isSafeHost = try {
            // Lowercased before comparison. A link with no host, or one that URI cannot parse, is
            // never treated as safe.
            val linkedHost = URI(newLink).host?.lowercase(Locale.ROOT)
            val allowedHosts = mutableListOf<String>()

            // Parse domains from app_links.xml
            val parser = context.resources.getXml(R.xml.app_links)
            try {
                var eventType = parser.eventType
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    when (eventType) {
                        XmlPullParser.START_TAG -> {
                            if (parser.name == "domain") {
                                val domain = parser.nextText()
                                allowedHosts.add(domain)
                            }
                        }
                    }
                    eventType = parser.next()
                }
            } finally {
                parser.close()
            }

            // Exact match only: a subdomain of a listed domain does not qualify.
            linkedHost != null && allowedHosts.any { host -> linkedHost == host }
        } catch (e: Exception) {
            false
        }

        // A listed host alone is not enough. The link must also end in /v1/order/<digits>/receipt,
        // contain /invoice/ or end in .pdf, and these checks are case-sensitive.
        if (isSafeHost
            && (
                    newLink.contains("/v1/order/\\d+/receipt$".toRegex())
                            || newLink.contains("/invoice/".toRegex())
                            || newLink.endsWith(".pdf")
                    )
        ) {
            // The whole link is appended after the viewer prefix, so the browser loads the
            // document through the viewer rather than directly.
            BrowserLauncher.openUrl(context, pdfViewerUrlPrefix + newLink)
            hasDeepLinkBeenHandled = true
        }

        // Check for general deep links
        if (!hasDeepLinkBeenHandled) {
            // Called with an empty parameter map. A null result lets the link fall through to the
            // action-link checks.
            val routeHolder = urlParserUseCases.resolveWebLink(newLink, emptyMap())

            if (routeHolder != null) {
                CoroutineScope(Dispatchers.IO).launch {
                    routes.emit(routeHolder)
                }
                // Counted as handled as soon as the emission is launched, before any collector has
                // seen it.
                hasDeepLinkBeenHandled = true
            }
        }

        // Check for action links (mailto, tel, whatsapp, etc.)
        if (!hasDeepLinkBeenHandled) {
            // Entries are tried in declaration order and the whole link must match the pattern, so
            // the first fully matching type wins.
            val linkType = ActionLinkType.entries.firstOrNull { Regex(it.pattern).matches(newLink) }
            // Since the whole link matched, groupValues[0] is the entire link; index 1 is the
            // first capture group, the address or number.
            val groupValues = linkType?.let { Regex(it.pattern).find(newLink)?.groupValues }

            val destination: Any? = if (linkType != null && groupValues != null) {
                when (linkType) {
                    ActionLinkType.MAIL -> groupValues[1].let { MailtoLink(it) }
                    ActionLinkType.CALL -> groupValues[1].let { TelLink(it) }
                    ActionLinkType.WHATSAPP, ActionLinkType.WHATSAPP_UPDATED ->
                        groupValues[1]
                            .replaceFirst(Regex("^\\+?33"), "+33").let { WhatsappLink(it) }

                    ActionLinkType.FACEBOOK_MESSENGER -> FbMessengerUrl(newLink)
                    ActionLinkType.FACEBOOK_PROFILE, ActionLinkType.FACEBOOK_PROFILE_UPDATED ->
                        FbProfileUrl(newLink)
                }
            } else {
                null
            }

            if (destination != null) {
                when (destination) {
                    is MailtoLink -> {
                        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            data = Uri.parse("mailto:")
                            putExtra(Intent.EXTRA_EMAIL, arrayOf(destination.email))
                        }
                        // Failures, such as no app to handle the intent, are swallowed, and the
                        // link still counts as handled.
                        try {
                            context.startActivity(emailIntent)
                        } catch (e: Exception) {
                            // Ignored
                        }
                        hasDeepLinkBeenHandled = true
                    }

                    is TelLink -> {
                        dialPhone(context, destination.phoneNumber) {}
                        hasDeepLinkBeenHandled = true
                    }

                    is WhatsappLink -> {
                        val whatsAppIntent = Intent(Intent.ACTION_SENDTO).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            data =
                                Uri.parse("smsto:${destination.phoneNumber}")
                            // Restricts the intent to that package, so if it is not installed
                            // startActivity fails and the failure is ignored.
                            setPackage("com.whatsapp")
                        }

                        try {
                            context.startActivity(whatsAppIntent)
                        } catch (e: Exception) {
                            // Ignored
                        }
                        hasDeepLinkBeenHandled = true
                    }

                    is FbMessengerUrl -> {
                        val facebookMessengerIntent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(destination.url),
                        ).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        try {
                            context.startActivity(facebookMessengerIntent)
                        } catch (e: Exception) {
                            // Ignored
                        }
                        hasDeepLinkBeenHandled = true
                    }

                    is FbProfileUrl -> {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(destination.url)).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        try {
                            context.startActivity(intent)
                        } catch (e: Exception) {
                            // Ignored
                        }
                        hasDeepLinkBeenHandled = true
                    }
                }
            }
        }

        // Forward unhandled links to AppsFlyer
        if (!hasDeepLinkBeenHandled) {
            if (appLinkIntent != null
            ) {
                // A copy is changed so the caller's intent keeps its original action; AppsFlyer
                // receives it as ACTION_VIEW.
                val clonedIntent = Intent(appLinkIntent).apply {
                    action = Intent.ACTION_VIEW
                }
                AppsFlyerLib.getInstance().performOnDeepLinking(
                    clonedIntent,
                    context,
                )
            }
        }

        // False only when no step took the link, including when it was only forwarded to
        // AppsFlyer.
        return hasDeepLinkBeenHandled
    }
}
