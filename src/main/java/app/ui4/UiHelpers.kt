/*
 * Holds small UI helpers. TextBody sets the app's body text style, and the String overload wraps
 * its text and delegates to the AnnotatedString version. mapKeyCode and getKeyAction turn an
 * Android KeyEvent into a packed key value and an action code. toDestination turns a parsed deep
 * link into a navigation route, plus the main tab to show it under, or null.
 */
package app.ui4

import android.view.KeyEvent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.theme.AppFontFamily
import app.deeplink.AccountUrl
import app.deeplink.CartUrl
import app.deeplink.HomeUrl
import app.deeplink.LandingPageUrl
import app.deeplink.ProductDetailsUrl
import app.deeplink.SearchByCategoryUrl
import app.deeplink.SearchByQueryUrl
import app.deeplink.StoreDetail
import app.navigation2.AccountRoute
import app.navigation2.CartRoute
import app.navigation2.HomeRoute
import app.navigation2.LandingPageRoute
import app.navigation2.MainTab
import app.navigation2.ProductDetailRoute
import app.navigation2.ProductListRoute
import app.navigation2.StoreDetailRoute
import app.theme.CompleteColor
import app.ui.screens.ImageGallery
import app.ui2.ComposeUiHelpers
import errors.UnexpectedOperatorException
import app.deeplink.DeepLinkDestination

/**
 * Body text: 16sp on a 24sp line in the app font, coloured for the current theme. Omitted line
 * limits mean no maximum and one line minimum.
 */
@Composable
fun TextBody(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: CompleteColor,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    Text(
        text = text,
        modifier = modifier,
        color = ComposeUiHelpers.resolveTextColor(color),
        fontSize = 16.sp,
        fontFamily = AppFontFamily,
        lineHeight = 24.sp,
        textAlign = textAlign,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
    )
}

/**
 * The plain text is wrapped with no styling, and onTextLayout is left at its no-op default because
 * this overload does not accept one.
 */
@Composable
fun TextBody(
    text: String,
    modifier: Modifier = Modifier,
    color: CompleteColor,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
) {
    TextBody(AnnotatedString(text), modifier, color, textAlign, maxLines, minLines)
}

/**
 * For example, key code 5 becomes 5 shl 32 = 21474836480, leaving the low 32 bits zero.
 */
fun mapKeyCode(event: KeyEvent): Long {
    // The key code in the upper 32 bits, as Compose packs a Key.
    return event.keyCode.toLong() shl 32
}

/**
 * Returns null only for a SearchByQueryUrl whose query is null, and any parsed type not listed
 * throws UnexpectedOperatorException. The casts of additionalTrackingArgs to List<String> are
 * unchecked, so a wrong element type fails later, where an element is read.
 */
fun toDestination(urlParserResult: ImageGallery, extraParams: Map<String, *>): DeepLinkDestination? {
    var destination: DeepLinkDestination? = null

    when (urlParserResult) {
        is StoreDetail -> {
            val tab = MainTab.HOME
            val route = StoreDetailRoute(null, urlParserResult.storeName)
            destination = DeepLinkDestination(route, tab)
        }

        is AccountUrl -> {
            val tab = MainTab.ACCOUNT
            val route = AccountRoute(urlParserResult.url, urlParserResult.additionalTrackingArgs as List<String>)
            destination = DeepLinkDestination(route, tab)
        }

        is CartUrl -> {
            val tab = MainTab.CART
            val route = CartRoute(urlParserResult.url, urlParserResult.additionalTrackingArgs as List<String>)
            destination = DeepLinkDestination(route, tab)
        }

        is ProductDetailsUrl -> {
            // This is the only branch that gives no tab, so the destination carries a route but no
            // tab choice.
            val route = ProductDetailRoute(urlParserResult.productId, urlParserResult.additionalTrackingArgs as List<String>)
            destination = DeepLinkDestination(route, null)
        }

        is SearchByCategoryUrl -> {
            // A missing key yields a null title, which leaves the page name unset, but a
            // non-String value under the key throws ClassCastException.
            val overrideTitle = extraParams["PARAM_PLP_OVERRIDE_TITLE"] as String?
            val route = ProductListRoute(
                search = urlParserResult.url,
                overridePageName = overrideTitle,
                searchType = "URL",
                trackingArgs = urlParserResult.additionalTrackingArgs as List<String>
            )
            val tab = MainTab.SEARCH
            destination = DeepLinkDestination(route, tab)
        }

        is SearchByQueryUrl -> {
            // When the query is null, the block is skipped and destination stays null, which is
            // what the function returns.
            urlParserResult.query?.let { query ->
                val overrideTitle = extraParams["PARAM_PLP_OVERRIDE_TITLE"] as String?
                val route = ProductListRoute(
                    search = query,
                    overridePageName = overrideTitle,
                    searchType = "QUERY",
                    trackingArgs = urlParserResult.additionalTrackingArgs as List<String>
                )
                val tab = MainTab.SEARCH
                destination = DeepLinkDestination(route, tab)
            }
        }

        is LandingPageUrl -> {
            // Unlike the other URL branches, no tracking args reach this route, and its second
            // argument is null.
            val route = LandingPageRoute(urlParserResult.url, null)
            val tab = MainTab.HOME
            destination = DeepLinkDestination(route, tab)
        }

        is HomeUrl -> {
            val route = HomeRoute(urlParserResult.additionalTrackingArgs as List<String>)
            val tab = MainTab.HOME
            destination = DeepLinkDestination(route, tab)
        }

        else -> throw UnexpectedOperatorException(0)
    }
    return destination
}

/**
 * Maps Android's ACTION_DOWN (0) to 2 and ACTION_UP (1) to 1. Any other action, such as
 * ACTION_MULTIPLE (2), gives 0.
 */
fun getKeyAction(event: KeyEvent): Int {
    return when (event.action) {
        0 -> 2 // KeyDown
        1 -> 1 // KeyUp
        else -> 0
    }
}
