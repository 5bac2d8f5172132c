package app.ui4

import android.view.KeyEvent
import app.deeplink.AccountUrl
import app.deeplink.CartUrl
import app.deeplink.HomeUrl
import app.deeplink.LandingPageUrl
import app.deeplink.ProductDetailsUrl
import app.deeplink.SearchByCategoryUrl
import app.deeplink.SearchByQueryUrl
import app.deeplink.StoreDetail
import app.functions.SwitchLambda
import app.lambdas.AsyncImage
import app.navigation2.AccountRoute
import app.navigation2.CartRoute
import app.navigation2.HomeRoute
import app.navigation2.LandingPageRoute
import app.navigation2.MainTab
import app.navigation2.ProductDetailRoute
import app.navigation2.ProductListRoute
import app.navigation2.StoreDetailRoute
import app.theme.CompleteColor
import app.ui.screens.ApplicationMapper
import app.ui.screens.ImageGallery
import app.ui2.ComposeUiHelpers
import app.ui2.JsonConfigFactory
import errors.UnexpectedOperatorException
import font.ColorFilterProvider
import modifier.Modifier2
import app.deeplink.DeepLinkDestination
import runtime.Composer
import text.TextContent
import text2.Category
import text2.TextCallbackInvoker
import text2.TextSize
import units.Dimension

fun TextBody(
    text: TextContent,
    modifier: Modifier2,
    color: CompleteColor,
    category: Category,
    dimensionArg: Int,
    colorFilterArg: Int,
    maxLinesArg: Int,
    minLinesArg: Int,
    onTextLayoutArg: Function1<Any?, Any?>?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val textSize = TextSize.M
    var dimension = dimensionArg
    var colorFilter = colorFilterArg
    var maxLines = maxLinesArg
    var minLines = minLinesArg
    var onTextLayout = onTextLayoutArg

    composer.startRestartGroup(1588438521)
    // Each parameter takes a 3-bit slot in the changed mask. 4 means changed and 2 means
    // unchanged, and a caller's nonzero slot is kept as given.
    var dirty = if ((changed and 0xe) == 0) {
        (if (composer.changed(text)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changed(textSize)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.changed(color)) 2048 else 1024)
    }
    // These two slots are always marked without asking the composer.
    if ((0x70000 and changed) == 0) {
        dirty = dirty or 0x10000
    }
    if ((changed and 0x380000) == 0) {
        dirty = dirty or 0x80000
    }
    // Default bits 0x80, 0x100 and 0x200 mark maxLines, minLines and onTextLayout as omitted.
    // Their slots are then forced instead of compared.
    val maxLinesDefault = defaults and 0x80
    if (maxLinesDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((0x1c00000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(maxLines)) 8388608 else 4194304)
    }
    val minLinesDefault = defaults and 0x100
    if (minLinesDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((0xe000000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(minLines)) 67108864 else 33554432)
    }
    val onTextLayoutDefault = defaults and 0x200
    if (onTextLayoutDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((0x70000000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onTextLayout)) 536870912 else 268435456)
    }

    val resolved: Category
    // The body is skipped only when the composer allows it and the masked slots match the expected
    // pattern.
    if ((0x5b6d16db and dirty) == 306775186 && composer.skipping) {
        composer.skipToGroupEnd()
        resolved = category
    } else {
        composer.startDefaults()
        val dirty2: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            resolved = category
            // Both branches clear the 0x3f0000 slots before the bits are forwarded.
            dirty2 = dirty and 0x3f0000.inv()
        } else {
            // When defaults are recomputed, the passed category, dimension and colorFilter are
            // replaced. Omitted line limits become unlimited max and one min.
            resolved = Category.Body
            dirty2 = dirty and 0x3f0000.inv()
            if (maxLinesDefault != 0) maxLines = Int.MAX_VALUE
            if (minLinesDefault != 0) minLines = 1
            if (onTextLayoutDefault != 0) onTextLayout = SwitchLambda(29)
            dimension = Int.MIN_VALUE
            colorFilter = 0
        }
        composer.endDefaults()

        // The font size is 16 with a line height of 24. Both are packed before use.
        val fontSize = JsonConfigFactory.packInt(16)
        val lineHeight = JsonConfigFactory.packInt(24)

        // The last two arguments move slots into the callee's layout. For example, the maxLines
        // bits 0x1c00000 shifted right by 12 become 0x1c00, the minLines bits 0xe000000 shifted by
        // 21 become 0x70, and the onTextLayout bits 0x70000000 shifted by 9 become 0x380000.
        AsyncImage.text(
            text,
            modifier,
            ComposeUiHelpers.resolveTextColor(color),
            fontSize,
            ColorFilterProvider(colorFilter),
            null,
            null,
            0L,
            null,
            Dimension(dimension),
            lineHeight,
            minLines,
            false,
            maxLines,
            0,
            null,
            onTextLayout,
            null,
            composer,
            dirty2 and 0x7e,
            ((dirty2 shr 12) and 0x1c00) or ((dirty2 shr 21) and 0x70) or ((dirty2 shr 9) and 0x380000)
        )
    }

    // A non-null scope means the call can be re-run. It replays with the resolved values and the
    // original changed and defaults masks, not dirty.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = TextCallbackInvoker(
            text,
            modifier,
            color,
            resolved,
            dimension,
            colorFilter,
            maxLines,
            minLines,
            onTextLayout,
            changed,
            defaults
        )
    }
}

fun mapKeyCode(event: KeyEvent): Long {
    return ApplicationMapper.packIntPair(event.keyCode)
}

fun toDestination(urlParserResult: ImageGallery, extraParams: Map<String, *>): DeepLinkDestination? {
    var destination: DeepLinkDestination? = null

    // An unmatched type throws instead of returning null.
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
            val route = ProductDetailRoute(urlParserResult.productId, urlParserResult.additionalTrackingArgs as List<String>)
            destination = DeepLinkDestination(route, null)
        }

        is SearchByCategoryUrl -> {
            // The title override is optional. A non-String value in the map throws a cast error.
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
            // A query URL with no query leaves the result null.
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

fun getKeyAction(event: KeyEvent): Int {
    // Android's ACTION_DOWN is 0 and ACTION_UP is 1. Any other action maps to 0.
    return when (event.action) {
        0 -> 2 // KeyDown
        1 -> 1 // KeyUp
        else -> 0
    }
}
