package app.remote

import app.dao.CountryDao
import app.model2.EnvironmentEntity
import app.remoteconfig.HeaderFactory
import app.remoteconfig2.LocaleFirebaseModel
import app.ui.screens.NetworkMappers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import scoring.CountryRoomModel

/**
 * The chosen country (one Room row: country code and environment name) and, from remote config
 * ("v8_locales"), the environments each country offers. The selected environment's apiUrl is the
 * base URL of the shop API.
 */
class CountryRepository(
    val countryDao: CountryDao,
    val configSource: HeaderFactory,
) {
    val countriesFlow: Flow<List<CountryRoomModel>> get() = countryDao.observeAll()

    fun observeCountries(): Flow<List<CountryRoomModel>> = countryDao.observeAll()

    fun observeCountry(): Flow<CountryRoomModel?> = observeCountries().map { it.firstOrNull() }

    /**
     * The chosen country as the privacy screen's consent source: a state that starts empty (null) before the stored
     * country, as the screen (PrivacyConsentViewModel.bannerState) skips that first value.
     */
    fun observe(): Flow<CountryRoomModel?> = observeCountry().onStart { emit(null) }

    /** The locales of every country from remote config; empty when the config is blank. */
    fun locales(): List<LocaleFirebaseModel> {
        val localesJson = configSource.remoteConfig.getString("v8_locales")
        if (localesJson.isBlank()) return emptyList()
        return configSource.json.decodeFromString(ListSerializer(LocaleFirebaseModel.serializer()), localesJson)
    }

    /** The environment of the stored country whose name was chosen, null before a country is chosen. */
    fun getSelectedEnvironment(): Flow<EnvironmentEntity?> = observeCountry().map { country ->
        if (country == null) return@map null
        locales().firstOrNull { it.country == country.countryCode }
            ?.let { with(NetworkMappers) { it.toDomain() } }?.availableEnvironments
            ?.firstOrNull { it.name == country.name }
    }

    /** Keeps the chosen country and environment (the row holds the environment's name). */
    suspend fun setSelectedEnvironment(environment: EnvironmentEntity) {
        // The DAO writes on the calling thread, and Room refuses the main thread.
        withContext(Dispatchers.IO) { countryDao.insert(CountryRoomModel(environment.countryCode, environment.name)) }
    }
}
