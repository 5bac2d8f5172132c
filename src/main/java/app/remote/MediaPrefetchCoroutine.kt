package app.remote

import app.model2.AccountEntity
import app.ui2.CrashReports
import app.ui2.IconHelpers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlin.time.Duration.Companion.seconds

suspend fun AccountRepository.prefetchAccount(collector: FlowCollector<AccountEntity>) {
    val cart = userPreferences.observeCart.first() as String?
    val response = CrashReports.logWithNewId(
        accountApi,
        cart as String
    )
    val entry = IconHelpers.toSummary(response)
    userPreferences.setAuthProfile(entry.sessionGuid)
    userPreferences.setAuthToken(entry.fidNumber)
    accountState.update(entry)
    // The first entry is always emitted; the later refresh only updates stored state.
    collector.emit(entry)
    // A fid ends the call here; otherwise exactly one more refresh follows.
    if (entry.fidNumber != null) return
    // No fid yet: wait, then refresh once more without emitting.
    delay(15.seconds)
    val cart2 = userPreferences.observeCart.first() as String?
    val response2 = CrashReports.logWithNewId(
        accountApi,
        cart2 as String
    )
    val entry2 = IconHelpers.toSummary(response2)
    userPreferences.setAuthProfile(entry2.sessionGuid)
    userPreferences.setAuthToken(entry2.fidNumber)
    accountState.update(entry2)
}
