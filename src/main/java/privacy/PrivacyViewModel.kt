package privacy

import androidx.lifecycle.ViewModel
import app.country.CountryFlowOperator
import app.places.StoreFlowOperator
import app.remote.CountryFlowMapper
import app.remote.CountryRepository
import app.remote.EnvironmentStateFlow
import app.state.StoreStateFlow
import app.transform.CountryTransform
import app.transform.EnvironmentTransform
import app.usecases.EnvironmentUseCases
import app.usecases.StoreUseCases
import hf.i0_2
import if_.o

class PrivacyViewModel(
    environmentUseCases: EnvironmentUseCases,
    countryRepository: CountryRepository,
    private val storeUseCases: StoreUseCases,
) : ViewModel() {
    /**
     * The repository inside getCountries must be a CountryRepository, or this cast throws.
     */
    val selectedCountry = i0_2.t(
        (environmentUseCases.getCountries.repository as CountryRepository).observeCountries(),
        CountryTransform(2, null),
    )
    val environmentState = EnvironmentStateFlow(
        i0_2.t(environmentUseCases.getEnvironment.repository.observeEnvironment(), EnvironmentTransform(2, null)),
        2,
    )
    /**
     * Initializers run in declaration order, so favoriteStore is already set when init builds
     * storeState from it.
     */
    val favoriteStore = storeUseCases.getFavoriteStore.observe()
    val countryFlow: CountryFlowOperator
    val environmentByCountry: o
    val storeState: StoreStateFlow

    init {
        // One countries flow is observed here and shared by countryFlow and environmentByCountry.
        val countries = countryRepository.observeCountries()
        countryFlow = CountryFlowOperator(15, CountryFlowMapper(countries, 2))
        environmentByCountry = i0_2.t(countries, CountryEnvironmentTransform(environmentUseCases, null))
        storeState = StoreStateFlow(26, StoreFlowOperator(favoriteStore, 1), this)
    }
}
