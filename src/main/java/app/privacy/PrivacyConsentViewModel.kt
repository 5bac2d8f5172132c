package app.privacy

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model2.ConsentEntity2
import app.model2.PrivacyCategoryEntity
import app.model2.VendorsCategoriesEntity
import result.Result
import app.remote.CountryFlowMapper
import app.remote.PrivacyRepository
import app.browser.BrowserLauncher
import app.ui2.AppUtils.isHttpUrl
import com.tagcommander.lib.consent.ETCConsentAction
import com.tagcommander.lib.consent.ETCConsentSource
import com.tagcommander.lib.consent.TCConsent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Gestiona el estado relacionado al consentimiento y entrega información de vendors por finalidad.
 */
class PrivacyConsentViewModel(
    private val context: Context,
    val privacyRepository: PrivacyRepository
) : ViewModel() {

    /**
     * drop(1) skips the first mapped consent value, so only later changes reach
     * PrivacyCategoriesLoad. mapLatest cancels an unfinished mapping when a newer value arrives.
     */
    val bannerState =
        CountryFlowMapper(privacyRepository.consentSource.observe(), 0)
            .drop(1)
            .mapLatest(PrivacyCategoriesLoad(10, null, privacyRepository))

    /**
     * Seeded once from currentConsent() when the ViewModel is built. The setters edit only this
     * copy, and nothing leaves the ViewModel until saveConsents.
     */
    private val consentsMutable = MutableStateFlow(PrivacyRepository.currentConsent())
    val consents: StateFlow<ConsentEntity2> = consentsMutable

    private val savingMutable = MutableStateFlow(false)
    val savingState: StateFlow<Boolean> = savingMutable.asStateFlow()

    private val vendorsMutable = MutableStateFlow(
        PrivacyCategoryEntity(
            id = 0,
            vendors = emptyList()
        )
    )
    val vendors: StateFlow<PrivacyCategoryEntity> = vendorsMutable

    /**
     * Reads true until the repository emits. WhileSubscribed(5000) keeps the upstream alive for 5
     * s after the last collector leaves, so short gaps don't restart it.
     */
    val sharedState: StateFlow<Boolean> =
        (privacyRepository.observeConsent() as Flow<Boolean>)
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                true
            )

    /**
     * Each setter stores a new copy instead of mutating the value, so StateFlow sees a changed
     * object and emits it.
     */
    fun setCustomerRelationshipConsent(enabled: Boolean) {
        consentsMutable.value = consentsMutable.value.copy(
            customerRelationship = consentsMutable.value.customerRelationship.copy(enabled = enabled)
        )
    }

    fun setPerformanceConsent(enabled: Boolean) {
        consentsMutable.value = consentsMutable.value.copy(
            performance = consentsMutable.value.performance.copy(enabled = enabled)
        )
    }

    fun setPersonalizationConsent(enabled: Boolean) {
        consentsMutable.value = consentsMutable.value.copy(
            personalization = consentsMutable.value.personalization.copy(enabled = enabled)
        )
    }

    fun setPersonalizedAdsConsent(enabled: Boolean) {
        consentsMutable.value = consentsMutable.value.copy(
            personalizedAds = consentsMutable.value.personalizedAds.copy(enabled = enabled)
        )
    }

    fun setSocialNetworksConsent(enabled: Boolean) {
        consentsMutable.value = consentsMutable.value.copy(
            socialNetworks = consentsMutable.value.socialNetworks.copy(enabled = enabled)
        )
    }

    /**
     * Envía los consentimientos actuales a TagCommander y actualiza las preferencias de privacidad.
     */
    fun saveConsents() {
        // Read once so that all six categories come from the same snapshot, including functional,
        // which has no setter.
        val current = consents.value
        // If two categories produce the same categoryKey, the later entry overwrites the earlier
        // one.
        val map = hashMapOf<String, String>()
        map[ConsentEntity2.categoryKey(current.personalizedAds.category)] =
            ConsentEntity2.toFlag(current.personalizedAds.enabled)
        map[ConsentEntity2.categoryKey(current.performance.category)] =
            ConsentEntity2.toFlag(current.performance.enabled)
        map[ConsentEntity2.categoryKey(current.customerRelationship.category)] =
            ConsentEntity2.toFlag(current.customerRelationship.enabled)
        map[ConsentEntity2.categoryKey(current.socialNetworks.category)] =
            ConsentEntity2.toFlag(current.socialNetworks.enabled)
        map[ConsentEntity2.categoryKey(current.personalization.category)] =
            ConsentEntity2.toFlag(current.personalization.enabled)
        map[ConsentEntity2.categoryKey(current.functional.category)] =
            ConsentEntity2.toFlag(current.functional.enabled)
        // The TagCommander save is issued first. The preference sync below starts only after this
        // call returns.
        TCConsent.getInstance().saveConsentFromConsentSourceWithPrivacyAction(
            map,
            ETCConsentSource.PrivacyCenter,
            ETCConsentAction.Save
        )
        // saveConsents returns without waiting for the sync, and the sync is cancelled if
        // viewModelScope ends first.
        viewModelScope.launch(block = ConsentSyncCoroutine(this))
    }

    /** bannerState as the screen reads it: the chosen country's privacy categories and vendors. */
    @Suppress("UNCHECKED_CAST")
    val vendorsCategories: Flow<Result<VendorsCategoriesEntity>> =
        bannerState as Flow<Result<VendorsCategoriesEntity>>

    /**
     * Whether the vendors sheet of the selected category is open; the content's modal callbacks
     * flip it.
     */
    private val modalVisibleMutable = MutableStateFlow(false)
    val isModalVisible: StateFlow<Boolean> = modalVisibleMutable.asStateFlow()

    fun openModal() {
        modalVisibleMutable.value = true
    }

    fun closeModal() {
        modalVisibleMutable.value = false
    }

    /** The category whose vendors the sheet lists. */
    fun setCategoryVendors(category: PrivacyCategoryEntity) {
        vendorsMutable.value = category
    }

    /** The audience-measurement flag is written to the preferences, apart from the six categories. */
    fun setAudienceMeasurementConsent(enabled: Boolean) {
        viewModelScope.launch(block = ConsentFlagCoroutine(this, enabled))
    }

    /** Only http(s) addresses are opened; anything else is ignored without feedback. */
    fun onVendorPolicyClick(url: String) {
        if (url.isHttpUrl()) {
            BrowserLauncher.openUrl(context, url)
        }
    }

    /** Accept all or refuse all: the five categories take the same answer, then they are saved. */
    fun setCookies(accepted: Boolean) {
        setPerformanceConsent(accepted)
        setPersonalizedAdsConsent(accepted)
        setPersonalizationConsent(accepted)
        setSocialNetworksConsent(accepted)
        setCustomerRelationshipConsent(accepted)
        saveConsents()
    }

}
