package app.products2

import app.ui.state.SimpleSqlQuery

/** Where a product list comes from: search terms, a category id or a landing page url. */
sealed class ProductQuery(val value: String)

abstract class TableQuery(val tableName: String) {
    abstract fun execute(query: SimpleSqlQuery): Int

    /**
     * Removes every row. The row count returned by execute is dropped.
     */
    fun clear() {
        execute(SimpleSqlQuery("DELETE FROM $tableName"))
    }

}
