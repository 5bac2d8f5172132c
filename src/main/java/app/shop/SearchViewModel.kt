package app.shop

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.RecentSearchRepository
import app.usecases.RecentSearchUseCases
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import scoring.SettingRoomModel

/** The text-change job of the search bar (ActionHandler kind 0): DelayedRemoveCoroutine publishes the text after 500 ms. */
typealias SearchQueryJob = DelayedRemoveCoroutine

/**
 * View model of the search screen: the query typed so far and the recent searches kept in Room.
 * The coroutines of app.shop reach the repository through storeUseCases.
 */
class SearchViewModel(recentSearchUseCases: RecentSearchUseCases) : ViewModel() {
    @JvmField val storeUseCases = RecentSearchActions(recentSearchUseCases.recentSearchRepository)

    /** The query, published by DelayedRemoveCoroutine once the text has stayed unchanged for 500 ms. */
    @JvmField val queryState = MutableStateFlow("")

    /** The stored searches, latest first. */
    val recentSearches: Flow<List<SettingRoomModel>> =
        recentSearchUseCases.recentSearchRepository.recentSearchRoomDAO.observeAll()

    fun onQueryChange(text: String) {
        ef.A_2.x(viewModelScope, null, null, DelayedRemoveCoroutine(this, text, null), 3)
    }

    /** Saves the submitted text as a recent search (trimmed, with the time). */
    fun search(query: String) {
        ef.A_2.x(viewModelScope, null, null, InsertEntryCoroutine(this, query, null), 3)
    }

    fun removeRecentSearch(value: String) {
        ef.A_2.x(viewModelScope, null, null, LoadPageCoroutine(this, value, null), 3)
    }
}

/** The recent-search use cases as the search coroutines reach them; each hands on its repository as repo. */
class RecentSearchActions(repository: RecentSearchRepository) {
    /** Deletes one recent search (LoadPageCoroutine). */
    @JvmField val searchUseCase = RecentSearchUseCase(repository)

    /** Saves one recent search (InsertEntryCoroutine). */
    @JvmField val addSearchUseCase = RecentSearchUseCase(repository)
}

class RecentSearchUseCase(@JvmField val repo: Any)
