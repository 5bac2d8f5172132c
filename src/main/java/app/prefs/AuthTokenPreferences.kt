package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.datastore.models.AuthTokenModel
import kotlinx.serialization.json.Json

/** The key UserPreferences.authToken names: the token stored as JSON text. */
private val AUTH_TOKEN = stringPreferencesKey("auth_token")

private val tokenJson = Json { ignoreUnknownKeys = true }

/** The stored auth token, or null when none is stored. */
fun Preferences.requireAuthToken(): AuthTokenModel? =
    this[AUTH_TOKEN]?.let { tokenJson.decodeFromString(AuthTokenModel.serializer(), it) }

/** Stores the token, or removes it when null (signed out). */
fun MutablePreferences.updateAuthToken(authToken: AuthTokenModel?) {
    if (authToken == null) remove(AUTH_TOKEN) else this[AUTH_TOKEN] = tokenJson.encodeToString(AuthTokenModel.serializer(), authToken)
}
