/*
 * Exposes the viewed products table as a live list of view states, newest view first. Each set of
 * rows is mapped to ProductLight items and then wrapped as a view state.
 */
package app.products2

import app.db.RoomFlows
import app.model2.ProductLight
import app.remote.SuspendSwitch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transform
import scoring.ViewedProduct
import app.remote.ViewedProductRepository
import app.ui.state.ErrorState
import app.ui.state.LoadingState
import app.ui.state.SimpleSqlQuery
import result.SuccessResult
import app.ui.state.ViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class ViewedProductsSource(val repository: ViewedProductRepository) {
    /**
     * Emits LoadingState first, then one SuccessResult for each query result. An exception from
     * the query or from the mapping becomes a single ErrorState, and the flow then ends.
     */
    fun viewedProducts(): Flow<ViewState<List<ProductLight>>> {
        val dao = repository.dao
        // Rows are ordered by viewedAt, newest first.
        val query = SimpleSqlQuery("SELECT * FROM " + dao.tableName + " ORDER BY viewedAt DESC")
        // Runs the query again each time the viewedproduct table changes
        return RoomFlows.createFlow(dao.database, arrayOf("viewedproduct")) { dao.query(query) }
            // Each row becomes a ProductLight through the collectors' shared mapping (case 23).
            .transform<List<ViewedProduct>, List<ProductLight>> { @Suppress("UNCHECKED_CAST") SuspendSwitch(this as FlowCollector<Any?>, 23).emit(it) }
            .map<List<ProductLight>, ViewState<List<ProductLight>>> { SuccessResult(it) }
            .onStart { emit(LoadingState) }
            .catch { emit(ErrorState(it)) }
    }
}
