package app.usecases

import app.country.CountryLoader
import app.country.CountrySaver
import app.country.CountryStateHolder
import app.image2.DelegatingWrapper
import app.remote.CountryRepository

/**
 * All defaults share countryRepository. CountryLoader, CountryStateHolder and CountrySaver each
 * appear twice, told apart only by the integer 0 or 1 passed with the repository.
 */
data class EnvironmentUseCases(
    val countryRepository: CountryRepository,
    val getStaticPaths: DelegatingWrapper = DelegatingWrapper(countryRepository),
    val getMarketPlaceStaticPaths: CountryLoader = CountryLoader(countryRepository, 0),
    val getCustomization: CountryStateHolder = CountryStateHolder(countryRepository, 0),
    val isStoreAvailable: CountrySaver = CountrySaver(countryRepository, 1),
    val getSelectedEnvironment: CountrySaver = CountrySaver(countryRepository, 0),
    val isBeebsAvailable: CountryStateHolder = CountryStateHolder(countryRepository, 1),
    val isOptimalSizeAvailable: CountryLoader = CountryLoader(countryRepository, 1)
) {
    /**
     * An answer of the remote config that the onboarding observes (app.onboarding.EventForwarder): the environments
     * are read from the remote config each time they are used, so an answer needs no work here, as the onboarding
     * view model's empty onEach has it.
     */
    @Suppress("UNUSED_PARAMETER")
    fun handle(result: result.Result<*>) = Unit
}
