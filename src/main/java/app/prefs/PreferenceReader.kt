/*
 * Turns each preferences snapshot into one downstream value chosen by the selector. JSON strings
 * are decoded into a header map, an auth profile or an auth token, plain keys are forwarded as
 * they are, and several keys get a default when unset. Every branch casts the incoming value to
 * MutablePreferences before reading it and emits exactly once per call.
 */
package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import app.datastore.models.AuthProfileSerializableModel
import app.datastore.models.AuthTokenModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import result.SuccessResult

// Reads the preference selected by [which] from each emitted snapshot and forwards it downstream.
class PreferenceReader(val downstream: FlowCollector<Any?>, val keys: UserPreferences, val which: Int) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (which) {
            0 -> {
                val prefs = value as MutablePreferences
                val key = this.keys.additionalHeaders
                // A missing header entry yields an empty map. A stored string is decoded as a
                // String-to-String JSON object, and malformed JSON throws from decodeFromString.
                val obj = if (prefs[key] != null) {
                    val s = this.keys.json.decodeFromString(MapSerializer(String.serializer(), String.serializer()), prefs[key]!!) as Map<*, *>?
                    s ?: emptyMap<Any?, Any?>()
                } else emptyMap<Any?, Any?>()
                this.downstream.emit(obj)
            }
            1 -> {
                val prefs = value as MutablePreferences
                val key = this.keys.authProfile
                // Unlike the header branch, an absent profile emits null rather than an empty
                // default, and the token branch below does the same.
                val obj = prefs[key]?.let { this.keys.json.decodeFromString(AuthProfileSerializableModel.serializer(), it) as AuthProfileSerializableModel? }
                this.downstream.emit(obj)
            }
            2 -> {
                val prefs = value as MutablePreferences
                val key = this.keys.authToken
                val obj = prefs[key]?.let { this.keys.json.decodeFromString(AuthTokenModel.serializer(), it) as AuthTokenModel? }
                this.downstream.emit(obj)
            }
            3 -> {
                val prefs = value as MutablePreferences
                // An unset count emits 0, the same fallback IncrementCartCount applies before
                // adding one.
                val obj = prefs[this.keys.cartNbProducts] ?: 0
                this.downstream.emit(obj)
            }
            4 -> {
                val prefs = value as MutablePreferences
                // The card number and the session id in the next branch have no default, so null
                // is emitted when the key is unset.
                this.downstream.emit(prefs[this.keys.fidCardNumber])
            }
            5 -> {
                val prefs = value as MutablePreferences
                this.downstream.emit(prefs[this.keys.sessionGuid])
            }
            6 -> {
                val prefs = value as MutablePreferences
                // The privacy, favourite-store and log-in flags all default to false when unset.
                val obj = prefs[this.keys.hasRespondedPrivacy] ?: false
                this.downstream.emit(obj)
            }
            7 -> {
                val prefs = value as MutablePreferences
                val obj = prefs[this.keys.ignoreFavoriteStore] ?: false
                this.downstream.emit(obj)
            }
            8 -> {
                val prefs = value as MutablePreferences
                val obj = prefs[this.keys.ignoreLogIn] ?: false
                this.downstream.emit(obj)
            }
            9 -> {
                val prefs = value as MutablePreferences
                // Audience measurement consent is the one flag that defaults to true when unset.
                val obj = prefs[this.keys.audienceMeasurementConsentGiven] ?: true
                this.downstream.emit(obj)
            }
            else -> {
                // Any selector outside 0..9 lands here. Only this branch wraps its value, emitting
                // a SuccessResult of the notification-shown flag.
                val prefs = value as MutablePreferences
                val result = prefs[this.keys.notificationPermissionAlreadyShown] ?: false
                this.downstream.emit(SuccessResult(result))
            }
        }
    }
}
