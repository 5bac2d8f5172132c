/*
 * Holds the home screen state as a flow that emits a loading result on start and then loads the
 * homepage through the cache. The blocks' media are fetched in a separate IO scope. stateIn starts
 * with DataEmpty and keeps the load alive for five seconds after the last subscriber leaves, so a
 * short gap such as a rotation does not restart it.
 */
package app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import flows.CartFlow
import hf.v_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import app.remote.HomepageCache
import app.remote.emitLoading
import app.remote.loadHomepage
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart
import result.Result
import app.remote.ShowErrorCoroutine
import app.remote.UserRepository
import result.DataEmpty
import app.sessions.repo.SessionErrorHandler
import app.shop.SearchSuspendLambda
import app.usecases.UrlParserUseCases

class HomeViewModel(
    val homeRepository: HomepageCache,
    val urlParserUseCases: UrlParserUseCases,
    userRepository: UserRepository
) : ViewModel() {

    /** Where the home load downloads the blocks' media (after it answers): the home screen waits for them. */
    val mediaDownloads = CoroutineScope(Dispatchers.IO)

    // Home content loaded on the IO dispatcher, shared while subscribed
    val homeState = SearchSuspendLambda(
        12,
        v_2(
            CartFlow { @Suppress("UNCHECKED_CAST") (it as FlowCollector<Result<*>>).loadHomepage(homeRepository, mediaDownloads) }
                .onStart { @Suppress("UNCHECKED_CAST") (this as FlowCollector<Result<Nothing>>).emitLoading() },
            SessionErrorHandler(3, 22, null)
        ),
        ShowErrorCoroutine(homeRepository, null)
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), DataEmpty)

    override fun onCleared() {
        // mediaDownloads is not a child of viewModelScope, so any download still running would
        // outlive the view model without this cancel.
        mediaDownloads.cancel()
        super.onCleared()
    }
}
