package app.prefs

import androidx.datastore.preferences.core.MutablePreferences

/** The edits UserPreferences hands to DataStore: each writes one preference. */
class SetIgnoreFavoriteAction(private val keys: UserPreferences, private val value: Boolean) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[keys.ignoreFavoriteStore] = value
    }
}

class SetIgnoreLogInAction(private val keys: UserPreferences, private val value: Boolean) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[keys.ignoreLogIn] = value
    }
}

class SetCartCountAction(private val keys: UserPreferences, private val count: Int) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[keys.cartNbProducts] = count
    }
}

/** The loyalty card number (callers pass the account's fidNumber), read back under fidCardNumber. */
class SetAuthTokenAction(private val token: String?, private val keys: UserPreferences) :
    suspend (MutablePreferences) -> Unit {
    // A null number (an account without a card) removes the stored one.
    override suspend fun invoke(prefs: MutablePreferences) {
        if (token == null) prefs.remove(keys.fidCardNumber) else prefs[keys.fidCardNumber] = token
    }
}

/** The cart session guid (callers pass sessionGuid), read back by observeCart under sessionGuid. */
class SetAuthProfileAction(private val profile: String?, private val keys: UserPreferences) :
    suspend (MutablePreferences) -> Unit {
    // A null profile removes the stored cart session.
    override suspend fun invoke(prefs: MutablePreferences) {
        if (profile == null) prefs.remove(keys.sessionGuid) else prefs[keys.sessionGuid] = profile
    }
}
