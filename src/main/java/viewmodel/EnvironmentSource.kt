package viewmodel

import app.country.CountryLoader
import app.model2.EnvironmentEntity
import kotlinx.coroutines.flow.Flow

/** getMarketPlaceStaticPaths' source: the selected environment, from the country repository. */
internal val CountryLoader.source: () -> Flow<EnvironmentEntity?>
    get() = { countryRepository.getSelectedEnvironment() }
