package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.model2.ConsentEntity2 as ConsentEntity
import androidx.compose.animation.AnimatedContentScope
import consent.ui.SourceDestination
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.model2.PrivacyCategoryEntity
import app.model2.VendorsCategoriesEntity
import app.theme.AppColors
import app.theme.ColorTheme
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.components.resolveColor
import app.ui.text.BodyText
import app.ui.text.SubtitleText

// The pieces of the privacy consent content (PrivacyScreens): one toggle row a purpose, the label of
// each purpose, and the sections that open a category's vendors.


/** A purpose's label beside its switch; a disabled switch shows a choice that cannot be changed. */
@Composable
fun ToggleSection(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    colorTheme: ColorTheme,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: @Composable () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = Dimens.spacingXSmall),
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            label()
        }
        Switch(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
    }
}

@Composable
private fun PurposeLabel(textRes: Int, colorTheme: ColorTheme) {
    SubtitleText(
        text = stringResource(textRes),
        color = CompleteColor(AppColors.textPrimaryLight, AppColors.textPrimaryDark, colorTheme),
    )
}

// Each toggle is labelled with the title of its category section (the same string ids, in the
// categories' order); audience measurement takes the id between them that no section uses.

@Composable
fun PersonalizedAdsLabel(colorTheme: ColorTheme) = PurposeLabel(2131886720, colorTheme)

@Composable
fun PerformanceLabel(colorTheme: ColorTheme) = PurposeLabel(2131886725, colorTheme)

@Composable
fun CustomerRelationshipLabel(colorTheme: ColorTheme) = PurposeLabel(2131886721, colorTheme)

@Composable
fun SocialNetworksLabel(colorTheme: ColorTheme) = PurposeLabel(2131886726, colorTheme)

@Composable
fun PersonalizationLabel(colorTheme: ColorTheme) = PurposeLabel(2131886722, colorTheme)

@Composable
fun NecessaryCookiesLabel(colorTheme: ColorTheme) = PurposeLabel(2131886723, colorTheme)

@Composable
fun AudienceMeasurementLabel(colorTheme: ColorTheme) = PurposeLabel(2131886724, colorTheme)

/** A category's title and description; a click on it shows the category's vendors. */
@Composable
fun CategorySection(
    title: String,
    description: String,
    colorTheme: ColorTheme,
    onShowVendors: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onShowVendors)
            .padding(horizontal = Dimens.spacingMedium),
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingXSmall),
        ) {
            SubtitleText(
                text = title,
                color = CompleteColor(AppColors.textPrimaryLight, AppColors.textPrimaryDark, colorTheme),
            )
            BodyText(
                text = description,
                color = CompleteColor(AppColors.textSecondaryLight, AppColors.textSecondaryDark, colorTheme),
            )
        }
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            tint = resolveColor(CompleteColor(AppColors.iconLight, AppColors.iconDark, colorTheme)),
        )
    }
}

/**
 * [PrivacyConsentContent] in its lowered form, as its restart lambda (consent.ui.PrivacyScreenUiLambda) calls it:
 * the receiver first, the composer and change flags last.
 */
@Suppress("UNUSED_PARAMETER")
fun PrivacyConsentContent(
    scope: AnimatedContentScope, consents: ConsentEntity, isModalVisible: Boolean, vendorsCategories: VendorsCategoriesEntity?,
    selectedCategory: PrivacyCategoryEntity?, audienceMeasurementConsent: Boolean, colorTheme: ColorTheme,
    sourceDestination: SourceDestination, setCategoryVendors: (PrivacyCategoryEntity) -> Unit, onOpenModal: () -> Unit,
    onDismissModal: () -> Unit, onPersonalizedAds: (Boolean) -> Unit, onCheckPerformance: (Boolean) -> Unit,
    onCheckCustomerRelationship: (Boolean) -> Unit, onCheckSocialNetworks: (Boolean) -> Unit,
    onCheckPersonalization: (Boolean) -> Unit, onSetCookies: (Boolean) -> Unit, onClickContinue: () -> Unit,
    onVendorPolicyClick: (String) -> Unit, onAudienceMeasurement: (Boolean) -> Unit, composer: Composer, changed: Int, changed1: Int,
) {
    val body: @Composable () -> Unit = {
        scope.PrivacyConsentContent(
            consents, isModalVisible, vendorsCategories, selectedCategory, audienceMeasurementConsent, colorTheme,
            sourceDestination, setCategoryVendors, onOpenModal, onDismissModal, onPersonalizedAds, onCheckPerformance,
            onCheckCustomerRelationship, onCheckSocialNetworks, onCheckPersonalization, onSetCookies, onClickContinue,
            onVendorPolicyClick, onAudienceMeasurement,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
}
