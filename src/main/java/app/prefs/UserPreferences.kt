/*
 * Holds the preference keys together with the DataStore and Json they are used with. Readers such
 * as CartFlow and PreferenceReader take this object to find keys and decode stored JSON. Each
 * setter applies an edit action through DataStoreExt.edit. Keys are created once per instance at
 * construction.
 */
package app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import app.ui2.DataStoreExt
import app.ui2.PreferenceKeysFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json

class UserPreferences(
    val dataStore: DataStore<Preferences>,
    val json: Json,
) {
    val ignoreFavoriteStore = PreferenceKeysFactory.booleanKey("ignore_favorite_store")
    val hasRespondedPrivacy = PreferenceKeysFactory.booleanKey("has_responded_privacy")
    val ignoreLogIn = PreferenceKeysFactory.booleanKey("ignore_log_in")
    val authToken = PreferenceKeysFactory.stringKey("auth_token")
    val authProfile = PreferenceKeysFactory.stringKey("auth_profile")
    val notificationPermissionAlreadyShown = PreferenceKeysFactory.booleanKey("notification_permission_already_shown")
    val sessionGuid = PreferenceKeysFactory.stringKey("session_guid")
    val audienceMeasurementConsentGiven = PreferenceKeysFactory.booleanKey("audience_measurement_consent_given")
    /**
     * The cart count is the one Int key, made directly with intPreferencesKey instead of the
     * factory; IncrementCartCount reads and writes it.
     */
    val cartNbProducts = intPreferencesKey("cart_nb_products")
    val fidCardNumber = PreferenceKeysFactory.stringKey("fid_card_number")
    val additionalHeaders = PreferenceKeysFactory.stringKey("additional_headers")

    /** Where the privacy blocks (SessionUtils, ConsentFlagBlock) write. */
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Each read builds a new CartFlow over dataStore.data with selector 5, and nothing is cached
     * between reads.
     */
    val observeCart: CartFlow
        get() = CartFlow(dataStore.data, this, 5)

    /**
     * Each setter hands DataStoreExt.edit an action object holding this instance and the new
     * value.
     */
    suspend fun setIgnoreFavoriteStore(value: Boolean) {
        DataStoreExt.edit(dataStore, SetIgnoreFavoriteAction(this, value))
    }

    suspend fun setIgnoreLogIn(value: Boolean) {
        DataStoreExt.edit(dataStore, SetIgnoreLogInAction(this, value))
    }

    suspend fun setCartCount(count: Int) {
        DataStoreExt.edit(dataStore, SetCartCountAction(this, count))
    }

    /**
     * A null token is passed to the action unchanged.
     */
    suspend fun setAuthToken(token: String?) {
        DataStoreExt.edit(dataStore, SetAuthTokenAction(token, this))
    }

    suspend fun setAuthProfile(token: String?) {
        DataStoreExt.edit(dataStore, SetAuthProfileAction(token, this))
    }

}
