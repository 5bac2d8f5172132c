/*
 * Builds a replay-properties message for a given moment from three sources: the remote
 * configuration's sample rate, the user id from the registry helper, and per-session counters kept
 * in the preferences store. build reads each value in turn, writes it into the message, then
 * returns the finished object. The store is read on every call and never written, so the session
 * id, screen number and last-screen timestamp must already be stored for the output to carry real
 * values.
 */
package app.norlavo

import app.core.ModuleRegistry
import com.solraren.proto.replayproperties.v1.ReplayPropertiesV1.ReplayProperties
import V4.ConfigProvider
import prefs.ModulePreferences as PreferencesStore
import settings.SampleKey

class ReplayPropertiesFactory(
    val preferencesStore: PreferencesStore,
    val configuration: ConfigProvider,
) {
    /**
     * Built over the same preferencesStore instance the constructor received, so the user id is
     * read alongside the other stored fields.
     */
    val preferencesHelper = ModuleRegistry(preferencesStore)

    fun build(timestamp: Long): ReplayProperties {
        val replayProperties = ReplayProperties.i()
        // A missing settings object or a null sampleRate both give 0.
        val sampleRate = configuration.settings?.sampleRate ?: 0
        // Each of the five fields is written the same way: a call to d() on replayProperties, then
        // a static setter given replayProperties.b cast to ReplayProperties.
        replayProperties.d()
        ReplayProperties.b(replayProperties.b as ReplayProperties, sampleRate)
        val userId = preferencesHelper.getUserId()
        replayProperties.d()
        ReplayProperties.e(replayProperties.b as ReplayProperties, userId)
        // Defaults to 1 when no session id is stored, while the screen number below defaults to 0.
        val sessionId = preferencesStore.getInt(SampleKey.SESSION_ID, 1)
        replayProperties.d()
        ReplayProperties.d(replayProperties.b as ReplayProperties, sessionId)
        val screenNumber = preferencesStore.getInt(SampleKey.SCREEN_NUMBER, 0)
        replayProperties.d()
        ReplayProperties.a(replayProperties.b as ReplayProperties, screenNumber)
        val lastScreenTimestamp = preferencesStore.getLong(SampleKey.SCREEN_TIMESTAMP, 0L)
        // Stored 1000 and timestamp 4500 give 3500. A stored 0 means no screen was recorded,
        // giving 0 rather than the whole timestamp. A timestamp earlier than the stored one gives
        // a negative result.
        val timeOnLastScreen = if (lastScreenTimestamp != 0L) timestamp - lastScreenTimestamp else 0L
        replayProperties.d()
        ReplayProperties.c(replayProperties.b as ReplayProperties, timeOnLastScreen)
        return replayProperties.b() as ReplayProperties
    }
}
