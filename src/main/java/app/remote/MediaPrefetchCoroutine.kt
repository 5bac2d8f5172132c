/*
 * Loads the account with the current cart and a fresh random UUID. It stores the session guid and
 * fid number in preferences, then sets the account state and emits the summary. When no fid number
 * came back, it waits 15 seconds and repeats the fetch and storing once. That second pass updates
 * the state but emits nothing.
 */
package app.remote

import app.model2.AccountEntity
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlin.time.Duration.Companion.seconds

suspend fun AccountRepository.prefetchAccount(collector: FlowCollector<AccountEntity>) {
    val cart = userPreferences.observeCart.first()
    val response = accountApi.getAccount(
        cart as String?, UUID.randomUUID().toString()
    )
    val entry = response.toSummary()
    userPreferences.setAuthProfile(entry.sessionGuid)
    userPreferences.setAuthToken(entry.fidNumber)
    accountState.value = entry
    collector.emit(entry)
    if (entry.fidNumber != null) return
    // No fid yet: wait, then refresh once more without emitting.
    delay(15.seconds)
    val cart2 = userPreferences.observeCart.first()
    val response2 = accountApi.getAccount(
        cart2 as String?, UUID.randomUUID().toString()
    )
    val entry2 = response2.toSummary()
    userPreferences.setAuthProfile(entry2.sessionGuid)
    userPreferences.setAuthToken(entry2.fidNumber)
    accountState.value = entry2
}
