package app.remoteconfig

import app.remoteconfig2.AppRulesFirebaseModel
import app.remoteconfig2.LocaleFirebaseModel
import app.ui3.Logger2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lorvavo.kiabi.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * The Firebase Remote Config datasource. It reads three keys: 'v8_locales' (the countries and
 * their environments), 'v8_appRules' (maintenance messages, suggested and forced versions) and
 * 'v8_datadogRumSampleRate'. Until the service answers, the values come from the app's defaults
 * (res/xml/remote_config_defaults.xml).
 */
class HeaderFactory(
    val remoteConfig: FirebaseRemoteConfig,
    val json: Json,
    val logger: Logger2,
) {
    constructor(json: Json, logger: Logger2) : this(FirebaseRemoteConfig.getInstance(), json, logger)

    /** The last locales read: null before the first fetch. */
    val localesState: MutableStateFlow<Result<List<LocaleFirebaseModel>>?> = MutableStateFlow(null)

    /** The last app rules read: null before the first fetch. */
    val appRulesState: MutableStateFlow<Result<AppRulesFirebaseModel>?> = MutableStateFlow(null)

    /** A fetch that takes longer gives up and keeps the values already there. */
    val timeoutSeconds: Long = 10

    init {
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }

    /**
     * Fetches and activates the remote values. A failed or timed-out fetch keeps the values in use
     * (the last activated ones, else the defaults): "Using old remote config".
     */
    suspend fun fetch() {
        try {
            withTimeout(timeoutSeconds * 1000L) { remoteConfig.fetchAndActivate().await() }
            logger.logInfo("Remote config fetched successfully", TAG)
        } catch (e: Exception) {
            logger.logError("Could not fetch remote config", TAG, e)
            logger.logInfo("Using old remote config", TAG)
        }
    }

    /** The app rules; a blank value is a failure. */
    suspend fun fetchRemoteConfig(): Result<AppRulesFirebaseModel> = withContext(Dispatchers.IO) {
        fetch()
        read("v8_appRules") { json.decodeFromString(AppRulesFirebaseModel.serializer(), it) }
            .also { appRulesState.value = it }
    }

    /** The countries and their environments; a blank value is a failure. */
    suspend fun fetchLocales(): Result<List<LocaleFirebaseModel>> = withContext(Dispatchers.IO) {
        fetch()
        read("v8_locales") { json.decodeFromString(ListSerializer(LocaleFirebaseModel.serializer()), it) }
            .also { localesState.value = it }
    }

    /** The Datadog RUM sampling rate, in percent. */
    suspend fun fetchSamplingRate(): Result<Long> = withContext(Dispatchers.IO) {
        fetch()
        runCatching { remoteConfig.getLong("v8_datadogRumSampleRate") }
    }

    private fun <T> read(key: String, decode: (String) -> T): Result<T> {
        val value = remoteConfig.getString(key)
        if (value.isBlank()) {
            val message = "Cannot get '$key' : config is blank : $value"
            logger.logErrorMessage(message, TAG)
            return Result.failure(Throwable("Cannot get '$key'"))
        }
        return runCatching { decode(value) }
    }

    private companion object {
        const val TAG = "FirebaseRemoteConfigDatasource"
    }
}
