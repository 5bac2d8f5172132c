package app.remote

import app.model2.AccountEntity
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads the account, stores its ids in preferences, publishes it as the current account and emits it.
 */
internal suspend fun replaceSelectedProduct(
    repository: AccountRepository,
    flow: FlowCollector<AccountEntity>,
) {
    val mockEntity = repository.accountApi.getAccount(null, UUID.randomUUID().toString())
    val entity = mockEntity.toSummary()

    // Persist the account ids
    repository.preferences.setAuthProfile(entity.sessionGuid)
    // Session guid goes to the auth profile and fid number to the auth token, both before state
    // changes.
    repository.preferences.setAuthToken(entity.fidNumber)

    // Update state
    repository.accountState.value = entity
    // State is set before emitting, so readers of accountState already see this entity.
    flow.emit(entity)
}
