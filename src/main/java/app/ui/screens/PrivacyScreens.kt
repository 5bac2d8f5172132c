/*
 * Builds the privacy consent screen in Compose for two entry points, settings and onboarding,
 * which differ in color theme, header, background and whether a Continue button appears. A private
 * screen composable collects consent, category, vendor and modal state from a Hilt view model. It
 * passes that state, together with view-model callbacks, to a stateless content composable. The
 * content shows a scrollable list of consent toggles and vendor category sections above a fixed
 * button bar, plus a bottom sheet that lists the vendors of the selected category. A standalone
 * helper copies a Gson object into a Datadog RUM view context.
 */
package app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.datadog.android.rum.model.ViewEvent.Context
import app.model2.ConsentEntity2 as ConsentEntity
import result.IdleState
import app.model2.PrivacyCategoryEntity
import app.model2.VendorEntity
import app.model2.VendorsCategoriesEntity
import result.getValueOrNull as dataOrNull
import app.privacy.PrivacyConsentViewModel
import app.theme.AppColors
import app.theme.ColorTheme
import app.theme.CompleteColor as ColorToken
import app.theme.Dimens
import app.ui.components.resolveColor
import app.ui.components.AppButton
import app.ui.components.BackButton
import app.ui.components.TopBar
import app.ui.scaffold.ScreenScope
import app.ui.ButtonSize
import app.ui.ButtonStyle
import app.ui.text.BodyText
import app.ui.text.CaptionText
import app.ui.text.TitleText
import app.ui2.AppUtils.isHttpUrl
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import consent.ui.SetCookiesLambda
import consent.ui.SourceDestination
import consent.ui.VendorToggleLambda

/**
 * Header used only at the top of the onboarding variant, where it takes the place of the settings
 * top bar; it insets the logo horizontally and leaves extra room above it.
 */
@Composable
private fun PrivacyDividerSection() {
    Box(
        modifier = Modifier
            .padding(horizontal = Dimens.spacingMedium)
            .padding(top = Dimens.spacingXXLarge),
    ) {
        HeaderLogo()
    }
}

/**
 * Connects the view model to the stateless content. Each flow is collected as Compose state, so a
 * new emission recomposes the content. Each callback is a view-model method reference except
 * onSetCookies and onClickContinue. Those two call the view model first and onBack second, so the
 * state change is requested before navigation.
 */
@Composable
private fun ScreenScope.PrivacyConsentScreen(
    colorTheme: ColorTheme,
    sourceDestination: SourceDestination,
    onBack: () -> Unit,
) {
    // hiltViewModel resolves the instance from the current ViewModelStoreOwner, so the same
    // instance is kept across recompositions while that owner lives.
    val viewModel = hiltViewModel<PrivacyConsentViewModel>()
    val consents by viewModel.consents.collectAsState()
    val isModalVisible by viewModel.isModalVisible.collectAsState()
    // Only this flow is given an explicit initial value, IdleState, which the screen holds until
    // the flow emits; the content then receives whatever dataOrNull yields for the current state,
    // typed as a nullable VendorsCategoriesEntity.
    val vendorsCategories by viewModel.vendorsCategories.collectAsState(initial = IdleState)
    val categoryVendors by viewModel.vendors.collectAsState()
    // The audience measurement switch reads this separate shared state rather than a field of
    // consents.
    val audienceMeasurementConsent by viewModel.sharedState.collectAsState()

    PrivacyConsentContent(
        consents = consents,
        isModalVisible = isModalVisible,
        vendorsCategories = vendorsCategories.dataOrNull(),
        selectedCategory = categoryVendors,
        audienceMeasurementConsent = audienceMeasurementConsent,
        colorTheme = colorTheme,
        sourceDestination = sourceDestination,
        setCategoryVendors = viewModel::setCategoryVendors,
        onOpenModal = viewModel::openModal,
        onDismissModal = viewModel::closeModal,
        onPersonalizedAds = viewModel::setPersonalizedAdsConsent,
        onCheckPerformance = viewModel::setPerformanceConsent,
        onCheckCustomerRelationship = viewModel::setCustomerRelationshipConsent,
        onCheckSocialNetworks = viewModel::setSocialNetworksConsent,
        onCheckPersonalization = viewModel::setPersonalizationConsent,
        onSetCookies = { acceptAll ->
            viewModel.setCookies(acceptAll)
            onBack()
        },
        onClickContinue = {
            viewModel.saveConsents()
            onBack()
        },
        onVendorPolicyClick = viewModel::onVendorPolicyClick,
        onAudienceMeasurement = viewModel::setAudienceMeasurementConsent,
    )
}

/**
 * Settings entry: passes ColorTheme.AUTO and draws its own full-size background behind the
 * content; navigateNext runs after the user saves, sets cookies or presses back.
 */
@Composable
fun ScreenScope.PrivacySettingsScreen(
    navigateNext: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                resolveColor(ColorToken(AppColors.backgroundLight, AppColors.backgroundDark)),
                RectangleShape,
            ),
    ) {
        PrivacyConsentScreen(
            colorTheme = ColorTheme.AUTO,
            sourceDestination = SourceDestination.SETTINGS,
            onBack = navigateNext,
        )
    }
}

/**
 * Onboarding entry: fixed to ColorTheme.DARK and drawn without a background box of its own, so
 * whatever the host draws behind it shows through; it gets the header logo and the Continue button
 * instead of the top bar.
 */
@Composable
fun ScreenScope.PrivacyOnboardingScreen(
    navigateNext: () -> Unit,
) {
    PrivacyConsentScreen(
        colorTheme = ColorTheme.DARK,
        sourceDestination = SourceDestination.ONBOARDING,
        onBack = navigateNext,
    )
}

/**
 * Holds no state of its own beyond the sheet state and scroll position: everything shown comes
 * from parameters, and each user action is reported through a callback. The layout is a weighted
 * scrolling column above a fixed button column, with an optional modal sheet outside both.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ScreenScope.PrivacyConsentContent(
    consents: ConsentEntity,
    isModalVisible: Boolean,
    vendorsCategories: VendorsCategoriesEntity?,
    selectedCategory: PrivacyCategoryEntity?,
    audienceMeasurementConsent: Boolean,
    colorTheme: ColorTheme,
    sourceDestination: SourceDestination,
    setCategoryVendors: (PrivacyCategoryEntity) -> Unit,
    onOpenModal: () -> Unit,
    onDismissModal: () -> Unit,
    onPersonalizedAds: (Boolean) -> Unit,
    onCheckPerformance: (Boolean) -> Unit,
    onCheckCustomerRelationship: (Boolean) -> Unit,
    onCheckSocialNetworks: (Boolean) -> Unit,
    onCheckPersonalization: (Boolean) -> Unit,
    onSetCookies: (Boolean) -> Unit,
    onClickContinue: () -> Unit,
    onVendorPolicyClick: (String) -> Unit,
    onAudienceMeasurement: (Boolean) -> Unit,
) {
    // Created outside the isModalVisible check so the same sheet state is remembered across
    // openings; skipPartiallyExpanded makes the sheet go straight to full expansion.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    Column(modifier = Modifier.fillMaxSize()) {

        // weight(1f) gives this scroller all the height left after the button column, so the
        // buttons stay on screen however long the list is. The Offscreen layer is needed for the
        // DstIn gradient: without it the blend would also act on whatever is already drawn
        // beneath, not only on this content. Because the draw modifier comes before
        // verticalScroll, the fade stays fixed to the viewport instead of moving with the scroll.
        Column(
            modifier = Modifier
                .weight(1f)
                .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
                // Fades the bottom edge of the scrolling content.
                .drawWithContent {
                    drawContent()
                    // The three colors are spread evenly, so the top half stays fully opaque and
                    // alpha falls from 1 to 0 across the bottom half; DstIn keeps the content only
                    // as far as the gradient is opaque.
                    drawRect(
                        brush = Brush.verticalGradient(listOf(Color.Black, Color.Black, Color.Transparent)),
                        blendMode = BlendMode.DstIn,
                    )
                }
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingXLarge),
        ) {
            when (sourceDestination) {
                SourceDestination.ONBOARDING -> PrivacyDividerSection()
                // The settings back arrow calls onClickContinue, so leaving through the top bar
                // saves consents just like the onboarding Continue button.
                SourceDestination.SETTINGS -> PrivacyTopAppBar(onClickBack = onClickContinue)
            }

            Column(
                modifier = Modifier.padding(horizontal = Dimens.spacingMedium, vertical = 0.dp),
                verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
            ) {
                // Tinted with the theme's primary text color, the same token the title below uses.
                Image(
                    painter = painterResource(2131230959),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(
                        resolveColor(ColorToken(AppColors.textPrimaryLight, AppColors.textPrimaryDark, colorTheme)),
                    ),
                )
                TitleText(
                    text = stringResource(2131886719),
                    color = ColorToken(AppColors.textPrimaryLight, AppColors.textPrimaryDark, colorTheme),
                )
                CaptionText(
                    text = stringResource(2131886711),
                    color = ColorToken(AppColors.textSecondaryLight, AppColors.textSecondaryDark, colorTheme),
                )
            }

            Column(
                modifier = Modifier.padding(horizontal = Dimens.spacingMedium, vertical = Dimens.spacingSmall),
            ) {
                // Each toggle shows the isGranted flag of one consent and reports changes through
                // its own callback; the switch only moves once new consents come back through the
                // parameters.
                ToggleSection(
                    checked = consents.personalizedAds.isGranted,
                    onCheckedChange = onPersonalizedAds,
                    colorTheme = colorTheme,
                    label = { PersonalizedAdsLabel(colorTheme) },
                )
                ToggleSection(
                    checked = consents.performance.isGranted,
                    onCheckedChange = onCheckPerformance,
                    colorTheme = colorTheme,
                    label = { PerformanceLabel(colorTheme) },
                )
                ToggleSection(
                    checked = consents.customerRelationship.isGranted,
                    onCheckedChange = onCheckCustomerRelationship,
                    colorTheme = colorTheme,
                    label = { CustomerRelationshipLabel(colorTheme) },
                )
                ToggleSection(
                    checked = consents.socialNetworks.isGranted,
                    onCheckedChange = onCheckSocialNetworks,
                    colorTheme = colorTheme,
                    label = { SocialNetworksLabel(colorTheme) },
                )
                ToggleSection(
                    checked = consents.personalization.isGranted,
                    onCheckedChange = onCheckPersonalization,
                    colorTheme = colorTheme,
                    label = { PersonalizationLabel(colorTheme) },
                )
                // Always-on toggle that cannot be changed.
                ToggleSection(
                    checked = true,
                    onCheckedChange = {},
                    enabled = false,
                    colorTheme = colorTheme,
                    label = { NecessaryCookiesLabel(colorTheme) },
                )
            }

            // Each section opens the vendors of its category, found by the consent's category id
            // (VendorToggleLambda); nothing opens while the categories are not loaded or lack it.
            CategorySection(
                title = stringResource(2131886720),
                description = stringResource(2131886712),
                colorTheme = colorTheme,
                onShowVendors = VendorToggleLambda(vendorsCategories, consents, setCategoryVendors, onOpenModal, 0),
            )
            // Each section passes a different last argument, 0 to 5, to VendorToggleLambda; that
            // value alone tells the sections' actions apart.
            CategorySection(
                title = stringResource(2131886725),
                description = stringResource(2131886716),
                colorTheme = colorTheme,
                onShowVendors = VendorToggleLambda(vendorsCategories, consents, setCategoryVendors, onOpenModal, 1),
            )
            CategorySection(
                title = stringResource(2131886721),
                description = stringResource(2131886713),
                colorTheme = colorTheme,
                onShowVendors = VendorToggleLambda(vendorsCategories, consents, setCategoryVendors, onOpenModal, 2),
            )
            CategorySection(
                title = stringResource(2131886726),
                description = stringResource(2131886717),
                colorTheme = colorTheme,
                onShowVendors = VendorToggleLambda(vendorsCategories, consents, setCategoryVendors, onOpenModal, 3),
            )
            CategorySection(
                title = stringResource(2131886722),
                description = stringResource(2131886714),
                colorTheme = colorTheme,
                onShowVendors = VendorToggleLambda(vendorsCategories, consents, setCategoryVendors, onOpenModal, 4),
            )
            CategorySection(
                title = stringResource(2131886723),
                description = stringResource(2131886715),
                colorTheme = colorTheme,
                onShowVendors = VendorToggleLambda(vendorsCategories, consents, setCategoryVendors, onOpenModal, 5),
            )

            // Sits outside the padded toggle column, so it takes its own horizontal padding to
            // line up with the toggles above.
            ToggleSection(
                checked = audienceMeasurementConsent,
                onCheckedChange = onAudienceMeasurement,
                modifier = Modifier.padding(horizontal = Dimens.spacingMedium),
                colorTheme = colorTheme,
                label = { AudienceMeasurementLabel(colorTheme) },
            )
            // Extra room at the end so the last toggle can scroll up out of the faded bottom half.
            Spacer(modifier = Modifier.height(Dimens.spacingXXXLarge))
        }

        // Placed outside the scroller, so the buttons are always visible; IntrinsicSize.Min sizes
        // the column to its children's minimum intrinsic height.
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(horizontal = Dimens.spacingMedium)
                .padding(top = Dimens.spacingMedium, bottom = Dimens.spacingLarge)
                .height(IntrinsicSize.Min),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Only onboarding shows this button; settings reaches the same callback through the
            // top bar's back arrow.
            if (sourceDestination == SourceDestination.ONBOARDING) {
                AppButton(
                    text = stringResource(2131886464),
                    style = ButtonStyle.GHOST,
                    size = ButtonSize.M,
                    colorTheme = colorTheme,
                    onClick = { onClickContinue() },
                )
            }
            // Both cookie buttons wrap onSetCookies in SetCookiesLambda and differ only in its
            // second argument. In the screen wiring, either choice then leaves the screen through
            // onBack.
            AppButton(
                text = stringResource(2131886480),
                style = ButtonStyle.SUBTLE,
                size = ButtonSize.M,
                colorTheme = colorTheme,
                onClick = SetCookiesLambda(onSetCookies, 0),
            )
            AppButton(
                text = stringResource(2131886454),
                style = ButtonStyle.CONTRAST,
                size = ButtonSize.M,
                colorTheme = colorTheme,
                onClick = SetCookiesLambda(onSetCookies, 1),
            )
        }
    }

    // Drawn after the main column and only while isModalVisible is true. A swipe or an outside tap
    // only requests closing through onDismissModal, and the sheet stays composed until the flag
    // turns false.
    if (isModalVisible) {
        ModalBottomSheet(
            onDismissRequest = { onDismissModal() },
            modifier = Modifier
                .statusBarsPadding()
                .padding(top = Dimens.spacingLarge),
            sheetState = sheetState,
            containerColor = resolveColor(ColorToken(AppColors.surfaceLight, AppColors.surfaceDark, colorTheme)),
            contentColor = resolveColor(ColorToken(AppColors.surfaceLight, AppColors.surfaceDark, colorTheme)),
        ) {
            // The sheet is empty when no category is selected or the category has no vendor list;
            // otherwise vendors appear in list order, one row each, all composed at once.
            selectedCategory?.vendors?.forEach { vendor ->
                VendorItem(
                    vendor = vendor,
                    colorTheme = colorTheme,
                    onPolicyClick = onVendorPolicyClick,
                )
            }
        }
    }
}

/**
 * Unlike the content's color tokens, the bar's token is built without colorTheme; a 1 dp spacer
 * follows the bar.
 */
@Composable
fun ScreenScope.PrivacyTopAppBar(
    onClickBack: () -> Unit,
) {
    TopBar(
        color = ColorToken(AppColors.surfaceLight, AppColors.surfaceDark),
        navigationIcon = { BackButton(onClick = onClickBack) },
    )
    Spacer(modifier = Modifier.height(1.dp))
}

/**
 * Renders one row per vendor, with the name taking all the width left over. A policy link is added
 * only when policyUrl is non-null and isHttpUrl accepts it, so a missing or rejected URL shows
 * just the name.
 */
@Composable
private fun VendorItem(
    vendor: VendorEntity,
    colorTheme: ColorTheme,
    onPolicyClick: (String) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.spacingMedium, vertical = Dimens.spacingXSmall),
    ) {
        BodyText(
            text = vendor.name,
            color = ColorToken(AppColors.textPrimaryLight, AppColors.textPrimaryDark, colorTheme),
            modifier = Modifier.weight(1f),
        )
        vendor.policyUrl?.let { url ->
            if (url.isHttpUrl()) {
                // The whole link row, text and icon together, is the click target, and it hands
                // the url unchanged to onPolicyClick.
                Row(modifier = Modifier.clickable { onPolicyClick(url) }) {
                    BodyText(
                        text = "Privacy policy",
                        color = ColorToken(AppColors.linkLight, AppColors.linkDark, colorTheme),
                        modifier = Modifier.padding(horizontal = Dimens.spacingSmall),
                    )
                    Image(
                        painter = painterResource(2131231002),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.CenterVertically),
                    )
                }
            }
        }
    }
}

/**
 * Copies every top-level member of the Gson object into a map keyed by member name and builds a
 * Datadog RUM ViewEvent.Context from it. The values stay Gson JsonElement objects and are not
 * converted to strings or numbers, and an empty object gives an empty map. IllegalStateException,
 * NumberFormatException and NullPointerException raised inside are rethrown as JsonParseException
 * with the same message and the original as cause.
 */
fun parseJsonContext(jsonObject: JsonObject): Context {
    try {
        val map = mutableMapOf<String, Any?>()
        for (entry in jsonObject.entrySet()) {
            map[entry.key] = entry.value
        }
        return Context(map)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Context", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Context", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Context", e)
    }
}
