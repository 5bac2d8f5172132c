package app.products2

import app.db.RoomFlows
import app.model2.ProductEntity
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
     * Emits LoadingState first, then the viewed products, most recently viewed first, after every
     * change to the table. Any failure ends the flow with one ErrorState instead of throwing.
     */
    fun viewedProducts(): Flow<ViewState<List<ProductEntity>>> {
        val dao = repository.dao
        val query = SimpleSqlQuery("SELECT * FROM " + dao.tableName + " ORDER BY viewedAt DESC")
        // Runs the query again each time the viewedproduct table changes
        return RoomFlows.createFlow(dao.database, arrayOf("viewedproduct")) { dao.query(query) }
            .map { entities -> entities.map { it.product } }
            .map<List<ProductEntity>, ViewState<List<ProductEntity>>> { SuccessResult(it) }
            .onStart { emit(LoadingState) }
            .catch { emit(ErrorState(it)) }
    }
}
