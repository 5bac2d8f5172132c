/*
 * Builds the About screen in Compose and applies translated text to semantics nodes. AboutScreen
 * gets two Hilt view models, turns the privacy model's flows into state with fallback values, and
 * passes the plain values plus all navigation callbacks to AboutContent, which reads no view model
 * itself. AboutContent lays out a scrolling list of titled sections. Its rows run those callbacks,
 * open a system settings page, start an email or open a web view. Some rows appear only when a
 * flag or the API level allows. applyTranslationResponses is separate: it walks a batch of
 * translation responses and hands each translated text to the matching semantics node's text
 * substitution action.
 */
package app.ui2

import app.R

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.LongSparseArray
import android.view.translation.TranslationResponseValue
import android.view.translation.ViewTranslationResponse
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import privacy.OpenWebViewAction
import privacy.PrivacyViewModel
import app.shop.TrackingClickAction
import activity.main.coroutines.MainScaffoldController
import app.contentcapture.ViewTranslationHost
import app.ui.ScreenContent
import app.theme.ThemeShape
import app.navigation2.NavActionHandler
import app.navigation2.NavigationActionLambda
import app.navigation2.NavigationThunk
import app.model2.StaticPaths
import app.model2.StoreEntity
import app.shopping.TrackingViewModel
import app.store.hours.ConsentState
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.theme.Radius
import app.translation.ViewTranslationCompat
import app.ui.screens.PageStateUi
import app.ui.text.renderHeadline
import app.ui.text.renderTitle
import java.util.Locale

/**
 * Declared on MainScaffoldController, so it can only be called with one as receiver. It draws the
 * surface and top bar, then the content below them, and forwards the callbacks unchanged except
 * for onClickBack, which goes into ScreenContent.
 */
@Composable
fun MainScaffoldController.AboutScreen(
    onClickOnManageCookies: NavigationThunk,
    onClickChangeFavoriteStore: NavigationThunk,
    onClickStoreInfo: NavigationActionLambda,
    onClickBack: NavigationThunk,
    onClickThirdLib: NavigationThunk,
    onClickMarketplace: NavigationThunk,
    onOpenWebView: NavActionHandler

) {
    // Both models come from Hilt through the current ViewModelStoreOwner, so their state survives
    // recomposition. Only privacyViewModel feeds the content; trackingViewModel is used only by
    // the top bar action.
    val privacyViewModel = hiltViewModel<PrivacyViewModel>()
    val trackingViewModel = hiltViewModel<TrackingViewModel>()

    ContentSurface(
        colors = CompleteColor(ColorToken.topBar, ColorToken.topBarVariant),
        content = ScreenContent(onClickBack)

    )
    // Top bar clicks go through TrackingClickAction built from trackingViewModel and the fixed
    // value 3.
    AboutTopBar(onAction = TrackingClickAction(trackingViewModel, 3))

    // Each collectAsState value is used until its flow first emits. An empty StaticPaths, null
    // consent, store and name, and false flags mean the first frames hide the favorite and
    // marketplace rows.
    val staticPaths by privacyViewModel.staticPaths.collectAsState(StaticPaths())
    val consentState by privacyViewModel.consentState.collectAsState(null)

    val favoriteEnabled by privacyViewModel.favoriteEnabled.collectAsState(false)
    val storeEntityResult by privacyViewModel.storeEntity.collectAsState(null)
    // The collected store result is unwrapped to a StoreEntity with ViewUtils.getValueOrNull.
    // Before the first emission it stays null without that call being made.
    val storeEntity = storeEntityResult?.let { ViewUtils.getValueOrNull(it) }

    val storeName by privacyViewModel.storeName.collectAsState(null)
    val marketplaceEnabled by privacyViewModel.marketplaceEnabled.collectAsState(false)

    AboutContent(
        staticPaths, storeEntity,
        consentState,
        favoriteEnabled, storeName, marketplaceEnabled,
        onClickOnManageCookies,
        onClickChangeFavoriteStore,
        onClickStoreInfo,
        onClickThirdLib,
        onClickMarketplace,
        onOpenWebView,
    )
}

/**
 * Stateless body of the screen: everything it shows comes from the parameters, apart from the
 * package version and default locale read here.
 */
@Composable
fun AboutContent(
    staticPaths: StaticPaths,
    storeEntity: StoreEntity?,
    consentState: ConsentState?,
    favoriteEnabled: Boolean,
    storeName: String?,
    marketplaceEnabled: Boolean,
    onClickOnManageCookies: NavigationThunk,
    onClickChangeFavoriteStore: NavigationThunk,
    onClickStoreInfo: NavigationActionLambda,
    onClickThirdLib: NavigationThunk,
    onClickMarketplace: NavigationThunk,
    onOpenWebView: NavActionHandler

) {
    val context = LocalContext.current
    // remember has no keys, so the package lookup runs once while this composable stays in the
    // composition, not on every recomposition. A NameNotFoundException yields null, which hides
    // the version line at the bottom.
    val appVersion = remember {
        try {
            val packageInfo =
                context.packageManager.getPackageInfo(context.packageName, 0)

            // Fills the app_version format with versionName and longVersionCode, for example name
            // 2.4.1 and code 241.
            context.getString(
                R.string.app_version,
                packageInfo.versionName,
                packageInfo.longVersionCode
            )
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }

    }
    // Local alias for the shared Dimens object.
    val dimens = Dimens
    // The outer column fills the screen and paints the about background; the inner column takes
    // all its height through weight(1f) and scrolls, so long lists stay reachable.
    Column(
        Modifier
            .background(toComposeColor(CompleteColor(ColorToken.aboutBackground, ColorToken.aboutBackgroundVariant)))
            .fillMaxSize()
    ) {
        Column(
            Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
        ) {
            Spacer(Modifier.height(dimens.sectionSpacing))
            // The favorite store section, with its title, appears only when favoriteEnabled is
            // true. storeEntity and consentState can still be null here and are passed as they
            // are.
            if (favoriteEnabled) {
                SectionTitle(FormatUtils.getStringResource(R.string.app_info))
                // The first lambda drops its argument and changes the favorite store. The second
                // forwards the clicked item's id to onClickStoreInfo.
                StoreFavoriteContent(
                    modifier = Modifier,
                    storeEntity,
                    consentState,
                    { onClickChangeFavoriteStore() },
                    { onClickStoreInfo(it.id) }
                )
            }
            Spacer(Modifier.height(dimens.sectionSpacing))
            SectionTitle(FormatUtils.getStringResource(R.string.legal_info))
            PageStateUi(
                onClickHandler = onClickOnManageCookies,
                title = FormatUtils.getStringResource(R.string.cookie_settings),
                painter = painterResource(id = R.drawable.baseline_info_black_24),

                modifier = Modifier.padding(vertical = dimens.itemSpacing)
            )
            // The per-app language setting only exists from API 33 on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The description is the default locale's language name, in that locale, for
                // example "English". Tapping opens the system per-app language page.
                PageStateUi(
                    title = FormatUtils.getStringResource(R.string.about_language),
                    painter = painterResource(id = R.drawable.baseline_language_black_24),
                    description = Locale.getDefault().displayLanguage,
                    modifier = Modifier.padding(vertical = dimens.itemSpacing),
                    onClickHandler = {
                        val intent = Intent(Settings.ACTION_APP_LOCALE_SETTINGS).apply {
                            // A package: URI with this app's package name tells the settings page
                            // which app's language to show.
                            data = Uri.fromParts("package", context.packageName, null)
                        }
                        context.startActivity(intent)
                    }
                )

            }
            Spacer(Modifier.height(dimens.sectionSpacing))
            SectionTitle(FormatUtils.getStringResource(R.string.help_info))
            // Each web-view row passes onOpenWebView, the current staticPaths and its own title to
            // OpenWebViewAction, plus a different number: 1, 2, 3 and 0 on the four rows.
            // staticPaths is read at recomposition, so a row built before the flow emits holds the
            // empty default until the next recomposition.
            PageStateUi(
                title = FormatUtils.getStringResource(R.string.certified_payment),
                painter = painterResource(id = R.drawable.baseline_info_black_24),
                modifier = Modifier.padding(vertical = dimens.itemSpacing),
                onClickHandler = OpenWebViewAction(onOpenWebView, staticPaths,
                    FormatUtils.getStringResource(R.string.certified_payment),
                    1)

            )
            PageStateUi(
                title = FormatUtils.getStringResource(R.string.about_location),
                painter = painterResource(id = R.drawable.baseline_location_city_black_24),
                modifier = Modifier.padding(vertical = dimens.itemSpacing),
                onClickHandler = OpenWebViewAction(onOpenWebView, staticPaths,
                    FormatUtils.getStringResource(R.string.about_location),
                    2)

            )
            // storeName is forwarded as collected and may still be null. The subject string comes
            // straight from the context, not through FormatUtils.
            PageStateUi(
                title = FormatUtils.getStringResource(R.string.about_email_developer),
                painter = painterResource(id = R.drawable.baseline_email_black_24),
                onClickHandler = {
                    SharedUtils.createSendEmail(
                        context,
                        storeName,
                        onOpenWebView,
                        context.getString(R.string.about_email_developer)
                    )
                },
                modifier = Modifier.padding(vertical = dimens.itemSpacing)
            )
            // Shown only when the marketplace flag is true, so it is absent until that flow emits
            // true.
            if (marketplaceEnabled) {
                PageStateUi(
                    title = FormatUtils.getStringResource(R.string.gecko_marketplace),
                    painter = painterResource(id = R.drawable.gecko_marketplace),
                    onClickHandler = { onClickMarketplace() },
                    modifier = Modifier.padding(vertical = dimens.itemSpacing)
                )
            }

            PageStateUi(
                title = FormatUtils.getStringResource(R.string.about_privacy),
                painter = painterResource(id = R.drawable.baseline_security_black_24),
                onClickHandler = OpenWebViewAction(onOpenWebView, staticPaths, FormatUtils.getStringResource(R.string.about_privacy), 3),
                modifier = Modifier.padding(vertical = dimens.itemSpacing)

            )
            // The terms row is the one web-view row that passes 0.
            PageStateUi(
                title = FormatUtils.getStringResource(R.string.about_terms),
                painter = painterResource(id = R.drawable.baseline_newspaper_black_24),
                onClickHandler = OpenWebViewAction(onOpenWebView, staticPaths, FormatUtils.getStringResource(R.string.about_terms), 0),
                modifier = Modifier.padding(vertical = dimens.itemSpacing)
            )
            Spacer(Modifier.height(dimens.sectionSpacing))
            SectionTitle(FormatUtils.getStringResource(R.string.more_info))
            PageStateUi(
                title = FormatUtils.getStringResource(R.string.third_party_libs_title),
                painter = painterResource(id = R.drawable.baseline_extension_black_24),
                onClickHandler = onClickThirdLib,
                modifier = Modifier.padding(vertical = dimens.itemSpacing)

            )
            // Shown only when the version lookup succeeded. The lambda parameter shadows the outer
            // appVersion with its non-null value.
            appVersion?.let { appVersion ->
                renderTitle(
                    appVersion,
                    bgColor = CompleteColor(ColorToken.versionText, ColorToken.versionTextVariant),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimens.itemSpacing, bottom = dimens.bottomSpacing),
                    textAlign = TextAlign.Center
                )
            }
        }
    }


}

/**
 * Draws one section heading as a headline with section padding and the section title color pair.
 * It is used for every titled group above.
 */
@Composable
fun SectionTitle(title: String) {
    val modifier = Modifier.padding(horizontal = Dimens.sectionSpacing, vertical = Dimens.itemSpacing)
    renderHeadline(
        title,
        bgColor = CompleteColor(
            ColorToken.sectionTitle,
            ColorToken.sectionTitleVariant,
        ),

        modifier = modifier
    )
}

/**
 * Applies a batch of translation responses keyed by semantics id. The loop goes by index over the
 * sparse array, so each key is visited once in key order.
 */
fun applyTranslationResponses(host: ViewTranslationHost, array: LongSparseArray<ViewTranslationResponse>) {
    for (index in 0 until array.size()) {
        val semanticsId: Long = array.keyAt(index)
        // A null response, a null text value, a missing node or a node without the substitution
        // action is skipped silently. The remaining entries are still applied.
        val response: ViewTranslationResponse? = array.get(semanticsId)
        if (response != null) {
            // The text value comes from ViewTranslationCompat and may be null.
            val value: TranslationResponseValue? = ViewTranslationCompat.getTextValue(response)
            val text = value?.text
            if (text != null) {
                // The long key is narrowed to Int to index the host's semantics nodes. A null
                // entry or one with no semanticsNode ends this iteration.
                val node = host.semanticsNodes()[semanticsId.toInt()]
                node?.semanticsNode?.let { semanticsNode ->
                    // Hand the translated text to the node's text substitution action
                    val action = semanticsNode.config.getOrNull(SemanticsActions.SetTextSubstitution)?.action
                    // The translated CharSequence is converted to a String because AnnotatedString
                    // takes a String. Any styling spans in it are lost.
                    action?.invoke(AnnotatedString(text.toString()))
                }
            }
        }
    }
}
