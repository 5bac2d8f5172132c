/*
 * Sends the product id as favouriteStoreId in an account update, then emits a Unit success.
 */
package app.remote

import app.dto.GetAccountInformationRequest
import kotlinx.coroutines.flow.FlowCollector
import result.Result
import result.SuccessResult

internal suspend fun persistProductId(
    repository: AccountRepository,
    flow: FlowCollector<Result<Unit>>,
    productId: String,
) {
    repository.accountApi.updateAccount(
        body = GetAccountInformationRequest(
            favouriteStoreId = productId
        )
    )
    // Emitted only after updateAccount returns; any exception it throws skips this emit.
    flow.emit(SuccessResult(Unit))
}
