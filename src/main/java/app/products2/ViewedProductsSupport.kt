package app.products2

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import app.dao.ViewedProductDao
import app.remote.ViewedProductRepository
import scoring.ViewedProduct

/** The DAO of the repository, as [ViewedProductsSource] reads it. */
internal val ViewedProductRepository.dao: ViewedProductDao get() = viewedProductRoomDAO

/** The database the DAO queries (the table flow watches it). */
internal val ViewedProductDao.database: RoomDatabase get() = __db

/** Runs [query] and reads every row with the DAO's own row reader; the cursor is always closed. */
internal fun ViewedProductDao.query(query: SupportSQLiteQuery): List<ViewedProduct> {
    val cursor = __db.query(query, null)
    try {
        val rows = ArrayList<ViewedProduct>(cursor.count)
        while (cursor.moveToNext()) {
            rows.add(readViewedProduct(cursor))
        }
        return rows
    } finally {
        cursor.close()
    }
}
