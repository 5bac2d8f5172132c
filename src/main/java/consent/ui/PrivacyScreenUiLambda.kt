/*
 * Captures every argument of PrivacyConsentContent, including both changed masks, so the same call
 * can be replayed later as a function of a Composer and an Int. The file-level suppression lets
 * this file reference members that the compiler would otherwise reject as not visible. Each replay
 * passes the stored values unchanged, so the content is drawn again from the state captured when
 * the object was built.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package consent.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.model2.ConsentEntity2
import app.model2.PrivacyCategoryEntity
import app.model2.VendorsCategoriesEntity
import app.theme.ColorTheme
import androidx.compose.animation.AnimatedContentScope
import app.ui.screens.PrivacyConsentContent

/** Composable content invoker for PrivacyConsentContent. */
class PrivacyScreenUiLambda(val privacyScreenUi: AnimatedContentScope, val toggleStates: ConsentEntity2, val expanded: Boolean, val vendorData: VendorsCategoriesEntity?, val vendors: PrivacyCategoryEntity, val showCustomize: Boolean, val colorTheme: ColorTheme, val sourceDestination: SourceDestination, val setCategoryVendors: (PrivacyCategoryEntity) -> Unit, val onOpenModal: () -> Unit, val onDismissModal: () -> Unit, val onCheckPersonalizedAds: (Boolean) -> Unit, val onCheckPerformance: (Boolean) -> Unit, val onCheckCustomerRelationship: (Boolean) -> Unit, val onCheckSocialNetworks: (Boolean) -> Unit, val onCheckPersonalization: (Boolean) -> Unit, val onSetCookies: (Boolean) -> Unit, val onClickContinue: () -> Unit, val onVendorPolicyClick: (String) -> Unit, val onMeasureAudienceConsentChanged: (Boolean) -> Unit, val changed: Int, val changed2: Int) : Function2<Composer, Int, Unit> {
    /**
     * The incoming flags value is not used; both masks come from the captured changed and changed2
     * fields.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Bit 0 is set only on the first mask, so a captured changed of 4 reaches
        // updateChangedFlags as 5, while changed2 goes in as captured.
        PrivacyConsentContent(privacyScreenUi, toggleStates, expanded, vendorData, vendors, showCustomize, colorTheme, sourceDestination, setCategoryVendors, onOpenModal, onDismissModal, onCheckPersonalizedAds, onCheckPerformance, onCheckCustomerRelationship, onCheckSocialNetworks, onCheckPersonalization, onSetCookies, onClickContinue, onVendorPolicyClick, onMeasureAudienceConsentChanged, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed2))
    }
}
