/*
 * Turns ViewedProduct entities into SQL inserts for the "viewedproduct" table: createQuery picks
 * the statement text by mode and bind fills its 18 placeholders from one entity. It borrows
 * listConverter from the ViewedProductDao it is given, so lists are written in the format
 * readViewedProduct reads.
 */
package app.dao

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.lorvavo.kiabi.activity.data.datasources.room.AppDatabase_Impl
import scoring.ViewedProduct

class ViewedProductInsertAdapter(
    val dao: ViewedProductDao,
    database: AppDatabase_Impl,
    val mode: Int
) : EntityInsertionAdapter<ViewedProduct>(database) {

    // Mode 0 replaces existing rows, any other mode inserts plainly.
    public override fun createQuery(): String =
        when (mode) {
            // With OR REPLACE, a row that violates a uniqueness constraint is deleted and the new
            // one inserted; the plain INSERT below fails on such a conflict instead.
            0 -> "INSERT OR REPLACE INTO `viewedproduct` (`id`,`code`,`codeRef`,`customizable`,`label`,`mainColorImageUrls`,`numberOfColors`,`numberOfReviews`,`rating`,`sellerName`,`webExclusive`,`stickers`,`universeCode`,`url`,`urlWithoutBase`,`viewedAt`,`price`,`discountPrice`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            else -> "INSERT INTO `viewedproduct` (`id`,`code`,`codeRef`,`customizable`,`label`,`mainColorImageUrls`,`numberOfColors`,`numberOfReviews`,`rating`,`sellerName`,`webExclusive`,`stickers`,`universeCode`,`url`,`urlWithoutBase`,`viewedAt`,`price`,`discountPrice`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        }

    /**
     * Placeholder indexes 1 to 18 must match the column order in createQuery; nullable fields bind
     * NULL explicitly, while non-null ones bind directly.
     */
    public override fun bind(statement: SupportSQLiteStatement, entity: ViewedProduct) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.code)
        val _tmpCodeRef: String? = entity.codeRef
        if (_tmpCodeRef == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, _tmpCodeRef)
        }
        // Booleans are stored as 1 or 0, which readViewedProduct turns back through != 0.
        val _tmp: Int = if (entity.customizable) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindString(5, entity.label)
        // The URL list is stored as one text value joined by the DAO's converter.
        statement.bindString(6, dao.listConverter.joinList(entity.mainColorImageUrls))
        statement.bindLong(7, entity.numberOfColors.toLong())
        statement.bindLong(8, entity.numberOfReviews.toLong())
        statement.bindString(9, entity.rating)
        val _tmpSellerName: String? = entity.sellerName
        if (_tmpSellerName == null) {
            statement.bindNull(10)
        } else {
            statement.bindString(10, _tmpSellerName)
        }
        val _tmp_1: Int = if (entity.webExclusive) 1 else 0
        statement.bindLong(11, _tmp_1.toLong())
        val _tmpStickers: String? = entity.stickers
        if (_tmpStickers == null) {
            statement.bindNull(12)
        } else {
            statement.bindString(12, _tmpStickers)
        }
        val _tmpUniverseCode: String? = entity.universeCode
        if (_tmpUniverseCode == null) {
            statement.bindNull(13)
        } else {
            statement.bindString(13, _tmpUniverseCode)
        }
        val _tmpUrl: String? = entity.url
        if (_tmpUrl == null) {
            statement.bindNull(14)
        } else {
            statement.bindString(14, _tmpUrl)
        }
        val _tmpUrlWithoutBase: String? = entity.urlWithoutBase
        if (_tmpUrlWithoutBase == null) {
            statement.bindNull(15)
        } else {
            statement.bindString(15, _tmpUrlWithoutBase)
        }
        // viewedAt is bound as a Long with no conversion.
        statement.bindLong(16, entity.viewedAt)
        // Prices are bound as REAL values, or NULL when absent, matching the null handling in
        // readViewedProduct.
        val _tmpPrice: Double? = entity.price
        if (_tmpPrice == null) {
            statement.bindNull(17)
        } else {
            statement.bindDouble(17, _tmpPrice)
        }
        val _tmpDiscountPrice: Double? = entity.discountPrice
        if (_tmpDiscountPrice == null) {
            statement.bindNull(18)
        } else {
            statement.bindDouble(18, _tmpDiscountPrice)
        }
    }
}
