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

/** The token as its JSON text (AuthTokenSerializableModel). */
class SetAuthTokenAction(private val token: String, private val keys: UserPreferences) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[keys.authToken] = token
    }
}

/** The profile as its JSON text (AuthProfileSerializableModel). */
class SetAuthProfileAction(private val profile: String?, private val keys: UserPreferences) :
    suspend (MutablePreferences) -> Unit {
    // A null profile removes the stored cart session.
    override suspend fun invoke(prefs: MutablePreferences) {
        if (profile == null) prefs.remove(keys.authProfile) else prefs[keys.authProfile] = profile
    }
}
