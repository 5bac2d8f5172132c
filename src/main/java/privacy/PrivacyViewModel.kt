package privacy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model2.EnvironmentEntity
import app.model2.StaticPaths
import app.model2.StoreEntity
import app.remote.CountryRepository
import app.store.hours.ConsentState
import app.telemetry.MultiPurposeAdapter
import app.usecases.EnvironmentUseCases
import app.usecases.StoreUseCases
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import result.Result
import result.SuccessResult
import scoring.CountryRoomModel

class PrivacyViewModel(
    environmentUseCases: EnvironmentUseCases,
    countryRepository: CountryRepository,
    private val storeUseCases: StoreUseCases,
) : ViewModel() {
    /**
     * The chosen country, null until one is chosen.
     */
    val selectedCountry: Flow<CountryRoomModel?> = countryRepository.observeCountry()
    val environmentState: StateFlow<EnvironmentEntity?> =
        environmentUseCases.getSelectedEnvironment.countryRepository.getSelectedEnvironment()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
    /**
     * Initializers run in declaration order, so favoriteStore is already set when init builds
     * storeState from it.
     */
    @Suppress("UNCHECKED_CAST")
    val favoriteStore: Flow<Result<StoreEntity>?> = (storeUseCases.getFavoriteStore.getStoreData() as Flow<Any?>)
        .map { it as? Result<StoreEntity> ?: (it as? StoreEntity)?.let { store -> SuccessResult(store) } }
    val countryFlow: Flow<String?>
    val environmentByCountry: Flow<EnvironmentEntity?>
    val storeState: Flow<ConsentState?>

    init {
        // One countries flow is observed here and shared by countryFlow and environmentByCountry.
        val countries = countryRepository.observeCountries()
        countryFlow = countries.map { it.firstOrNull()?.name }
        environmentByCountry = environmentState
        storeState = favoriteStore.map { result ->
            (result as? SuccessResult<StoreEntity>)?.value?.let { MultiPurposeAdapter.findActiveSchedule(storeUseCases.getStoreOpenStatus, it) }
        }
    }

    // The about screen's names for the same state.

    /** The web pages of the chosen country (policy, cookies, contact...); defaults until one is chosen. */
    val staticPaths: Flow<StaticPaths> = environmentState.map { it?.staticPaths ?: StaticPaths() }

    /** The favourite store's opening status for now. */
    val consentState: Flow<ConsentState?> get() = storeState

    /** The favourite-store section shows when the country has stores. */
    val favoriteEnabled: Flow<Boolean> = environmentState.map { it?.hasStores() ?: false }

    val storeEntity: Flow<Result<StoreEntity>?> get() = favoriteStore

    /** The chosen country's contact address (its web's contactEmail), to which the developer e-mail entry writes. */
    val storeName: Flow<String?> = environmentState.map { it?.getLocalizedWeb()?.contactEmail }

    /** The marketplace section shows when the country has marketplace pages. */
    val marketplaceEnabled: Flow<Boolean> = environmentState.map { it?.mkpStaticPaths != null }
}
