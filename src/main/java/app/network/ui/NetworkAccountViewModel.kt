/*
 * Exposes connectivity status from the network monitor and an account data flow to the UI. The
 * account flow requires the use case's repository to be an AccountRepository, or the cast fails
 * when the view model is created.
 */
package app.network.ui

import androidx.lifecycle.ViewModel
import app.prefs.DataStoreFlow
import app.remote.AccountRepository
import app.remote.NetworkMonitor
import app.usecases.AccountUseCases

class NetworkAccountViewModel(
    networkRepository: NetworkMonitor,
    accountUseCases: AccountUseCases
) : ViewModel() {

    val networkStatus = networkRepository.observeConnectivity()

    // Flow built on the data store of the account's local data source
    val accountFlow = run {
        val localDataSource =
            (accountUseCases.getFidCardNumberUseCase.repository as AccountRepository).localDataSource
        DataStoreFlow(localDataSource.dataStore.data, localDataSource, 4)
    }
}
