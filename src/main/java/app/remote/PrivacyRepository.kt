/*
 * Holds consent state for the app. It reads the consent SDK's current choices as a ConsentEntity2,
 * keeps the latest pushed update in a state flow, and exposes per-country privacy categories and a
 * preference-backed measurement flag. Construction registers a bridge with the SDK, so updates can
 * reach consentState only after an instance exists. currentConsent is static and reads the SDK
 * directly, never this state flow.
 */
package app.remote

import android.content.Context
import app.models.ConsentCommandersActModel
import app.model2.ConsentEntity2
import app.model2.ConsentFlag
import app.prefs.CartFlow
import app.prefs.UserPreferences
import app.editor.ConsentBridge
import com.tagcommander.lib.consent.TCConsent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import api.services.PrivacyCategoriesApiService
import app.model2.VendorsCategoriesEntity
import result.Result

class PrivacyRepository internal constructor(
    internal val context: Context,
    internal val preferences: UserPreferences,
    private val countryRepository: CountryRepository,
    private val privacyService: PrivacyCategoriesApiService,
) {
    /** The consent last told by the consent SDK (ConsentBridge.consentUpdated); null until then. */
    val consentState = MutableStateFlow<ConsentEntity2?>(null)

    /** The chosen country, whose privacy categories the consent screen shows. */
    val consentSource: CountryRepository get() = countryRepository

    /**
     * Each new instance registers its own ConsentBridge with the shared TCConsent instance.
     */
    init {
        TCConsent.getInstance().registerCallback(ConsentBridge(this))
    }

    companion object {
        fun currentConsent(): ConsentEntity2 {
            // Used whenever the SDK's JSON can't be read: every category is refused except
            // functional, id 6, which is granted.
            val fallback = ConsentEntity2(
                ConsentFlag(1, false),
                ConsentFlag(2, false),
                ConsentFlag(3, false),
                ConsentFlag(4, false),
                ConsentFlag(5, false),
                ConsentFlag(6, true),
            )
            // Any exception, whether from the SDK call or from decoding, is swallowed and yields
            // null, so callers always get an entity.
            val model = try {
                val json = TCConsent.getInstance().getConsentAsJson()
                Json.decodeFromString<ConsentCommandersActModel>(json)
            } catch (_: Exception) {
                null
            }
            return if (model == null) {
                fallback
            } else {
                val categories = model.categories
                // Ids 1 to 5 are resolved from the decoded categories; functional is forced to
                // true whatever the JSON says.
                ConsentEntity2(
                    ConsentEntity2.build(fallback.personalizedAds.id, categories),
                    ConsentEntity2.build(fallback.performance.id, categories),
                    ConsentEntity2.build(fallback.customerRelationship.id, categories),
                    ConsentEntity2.build(fallback.socialNetworks.id, categories),
                    ConsentEntity2.build(fallback.personalization.id, categories),
                    ConsentFlag(fallback.functional.id, true),
                )
            }
        }
    }

    /** The privacy categories of a country with their vendors (GET v1/privacy-categories/{countryCode}). */
    fun getPrivacyCategories(countryCode: String): Flow<Result<VendorsCategoriesEntity>> =
        flow { storeListCollector(privacyService, countryCode) }

    /** Whether audience measurement is consented to (true while unanswered). */
    fun observeConsent(): CartFlow = CartFlow(preferences.dataStore.data, preferences, 9)
}
