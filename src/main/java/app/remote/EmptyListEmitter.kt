/*
 * Emits one SuccessResult wrapping an empty vendors-categories list, then completes with nothing
 * else.
 */
package app.remote

import kotlinx.coroutines.flow.FlowCollector
import app.model2.VendorsCategoriesEntity
import result.Result
import result.SuccessResult

internal suspend fun FlowCollector<Result<VendorsCategoriesEntity>>.emptyListEmitter() {
    emit(SuccessResult(VendorsCategoriesEntity(emptyList())))
}
