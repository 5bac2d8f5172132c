@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package consent.ui

import activity.main.coroutines.MainScaffoldController
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.catalog.ActionLambda
import app.model2.ConsentEntity2
import app.model2.PrivacyCategoryEntity
import app.model2.VendorsCategoriesEntity
import app.shop.ActionHandler
import app.sizing.OptimalSizeFunctionRef
import app.theme.ColorTheme
import app.ui.screens.PrivacyConsentContent
import webview.DelegatingFunctionRef

/** Composable content invoker for PrivacyConsentContent. */
class PrivacyScreenUiLambda(val privacyScreenUi: MainScaffoldController, val toggleStates: ConsentEntity2, val expanded: Boolean, val vendorData: VendorsCategoriesEntity?, val vendors: PrivacyCategoryEntity, val showCustomize: Boolean, val colorTheme: ColorTheme, val sourceDestination: SourceDestination, val setCategoryVendors: OptimalSizeFunctionRef, val onOpenModal: DelegatingFunctionRef, val onDismissModal: DelegatingFunctionRef, val onCheckPersonalizedAds: OptimalSizeFunctionRef, val onCheckPerformance: OptimalSizeFunctionRef, val onCheckCustomerRelationship: OptimalSizeFunctionRef, val onCheckSocialNetworks: OptimalSizeFunctionRef, val onCheckPersonalization: OptimalSizeFunctionRef, val onSetCookies: ActionHandler, val onClickContinue: ActionLambda, val onVendorPolicyClick: OptimalSizeFunctionRef, val onMeasureAudienceConsentChanged: OptimalSizeFunctionRef, val changed: Int, val changed2: Int) : Function2<Composer, Int, Unit> {
    /**
     * The incoming flags are ignored; the changed values captured at construction are forwarded
     * instead.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Setting the lowest bit of changed marks the call as forced to recompose in Compose's
        // changed-flag encoding. updateChangedFlags adjusts both flag words for this restarted
        // call, which needs the suppressed internal access.
        PrivacyConsentContent(privacyScreenUi, toggleStates, expanded, vendorData, vendors, showCustomize, colorTheme, sourceDestination, setCategoryVendors, onOpenModal, onDismissModal, onCheckPersonalizedAds, onCheckPerformance, onCheckCustomerRelationship, onCheckSocialNetworks, onCheckPersonalization, onSetCookies, onClickContinue, onVendorPolicyClick, onMeasureAudienceConsentChanged, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed2))
    }
}
