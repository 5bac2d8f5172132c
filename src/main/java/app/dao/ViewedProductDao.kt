/*
 * Reads and writes the "viewedproduct" table for ViewedProduct entities. readViewedProduct maps
 * one cursor row to an entity, splitting the image URL column with listConverter, while
 * ViewedProductInsertAdapter, given this DAO, joins that column with the same converter when
 * writing, so both directions share one list format. execute runs a single-value query in its own
 * transaction, off the main thread.
 */
package app.dao

import android.database.Cursor
import app.converters.ListConverter
import app.crashlytics.EntityUpdateAdapter
import app.crashlytics.SharedSqliteStatement
import app.products2.TableQuery
import app.sql.SimpleSqlQuery
import app.ui.screens.CursorUtil
import com.lorvavo.kiabi.activity.data.datasources.room.AppDatabase_Impl
import scoring.ViewedProduct

class ViewedProductDao(
    val __db: AppDatabase_Impl
) : TableQuery("viewedproduct") {
    /**
     * Shared with ViewedProductInsertAdapter through its dao reference: bind joins
     * mainColorImageUrls with it and readViewedProduct splits it back, so changing the converter
     * changes both sides at once.
     */
    val listConverter: ListConverter = ListConverter(15)

    /**
     * Constructed with mode 0, so inserts go through INSERT OR REPLACE.
     */
    val __insertionAdapterOfViewedProduct: ViewedProductInsertAdapter

    val __clearTableQuery: SharedSqliteStatement

    init {
        // this is passed so the adapter can reach listConverter, which is already set because
        // property initializers and init blocks run in declaration order.
        this.__insertionAdapterOfViewedProduct = ViewedProductInsertAdapter(this, __db, 0)
        // The remaining adapters are created but not kept.
        EntityUpdateAdapter(__db, 21)
        EntityUpdateAdapter(this, __db, 22)
        this.__clearTableQuery = SharedSqliteStatement(__db, 20)
        ViewedProductInsertAdapter(this, __db, 1)
        EntityUpdateAdapter(this, __db, 23)
    }

    /**
     * Returns column 0 of the first row as an Int, or 0 for an empty result; a query yielding one
     * row holding 12 returns 12. The transaction commits only if reading succeeds, and the cursor
     * closes before it ends.
     */
    public override fun execute(query: SimpleSqlQuery): Int {
        __db.assertNotMainThread()
        __db.beginTransaction()
        try {
            val _cursor: Cursor = __db.query(query, null)
            try {
                val _result: Int
                val _tmpResult: Boolean = _cursor.moveToFirst()
                if (_tmpResult) {
                    val _tmp: Int
                    _tmp = _cursor.getInt(0)
                    _result = _tmp
                } else {
                    _result = 0
                }
                __db.setTransactionSuccessful()
                return _result
            } finally {
                _cursor.close()
            }
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Columns are looked up by name. id, code, label, mainColorImageUrls and rating must be present
     * (a projection without one of them throws NullPointerException); the others may be omitted. A
     * missing one of those gives null for text and prices, 0 for counts and viewedAt, and false
     * for flags.
     */
    public fun readViewedProduct(cursor: Cursor): ViewedProduct {
        val _cursorIndexOfId: Int = CursorUtil.getColumnIndex(cursor, "id")
        val _cursorIndexOfCode: Int = CursorUtil.getColumnIndex(cursor, "code")
        val _cursorIndexOfCodeRef: Int = CursorUtil.getColumnIndex(cursor, "codeRef")
        val _cursorIndexOfCustomizable: Int = CursorUtil.getColumnIndex(cursor, "customizable")
        val _cursorIndexOfLabel: Int = CursorUtil.getColumnIndex(cursor, "label")
        val _cursorIndexOfMainColorImageUrls: Int = CursorUtil.getColumnIndex(cursor, "mainColorImageUrls")
        val _cursorIndexOfNumberOfColors: Int = CursorUtil.getColumnIndex(cursor, "numberOfColors")
        val _cursorIndexOfNumberOfReviews: Int = CursorUtil.getColumnIndex(cursor, "numberOfReviews")
        val _cursorIndexOfRating: Int = CursorUtil.getColumnIndex(cursor, "rating")
        val _cursorIndexOfSellerName: Int = CursorUtil.getColumnIndex(cursor, "sellerName")
        val _cursorIndexOfWebExclusive: Int = CursorUtil.getColumnIndex(cursor, "webExclusive")
        val _cursorIndexOfStickers: Int = CursorUtil.getColumnIndex(cursor, "stickers")
        val _cursorIndexOfUniverseCode: Int = CursorUtil.getColumnIndex(cursor, "universeCode")
        val _cursorIndexOfUrl: Int = CursorUtil.getColumnIndex(cursor, "url")
        val _cursorIndexOfUrlWithoutBase: Int = CursorUtil.getColumnIndex(cursor, "urlWithoutBase")
        val _cursorIndexOfViewedAt: Int = CursorUtil.getColumnIndex(cursor, "viewedAt")
        val _cursorIndexOfPrice: Int = CursorUtil.getColumnIndex(cursor, "price")
        val _cursorIndexOfDiscountPrice: Int = CursorUtil.getColumnIndex(cursor, "discountPrice")
        // id, code, label and rating are read without an isNull check, unlike the optional text
        // columns below that test both -1 and isNull.
        val _tmpId: String?
        if (_cursorIndexOfId == -1) {
            _tmpId = null
        } else {
            _tmpId = cursor.getString(_cursorIndexOfId)
        }
        val _tmpCode: String?
        if (_cursorIndexOfCode == -1) {
            _tmpCode = null
        } else {
            _tmpCode = cursor.getString(_cursorIndexOfCode)
        }
        val _tmpCodeRef: String?
        if (_cursorIndexOfCodeRef == -1 || cursor.isNull(_cursorIndexOfCodeRef)) {
            _tmpCodeRef = null
        } else {
            _tmpCodeRef = cursor.getString(_cursorIndexOfCodeRef)
        }
        // Flags are integers: any non-zero value reads as true, so 1 gives true and 0 gives false.
        val _tmpCustomizable: Boolean
        if (_cursorIndexOfCustomizable != -1) {
            val _tmp: Int
            _tmp = cursor.getInt(_cursorIndexOfCustomizable)
            _tmpCustomizable = _tmp != 0
        } else {
            _tmpCustomizable = false
        }
        val _tmpLabel: String?
        if (_cursorIndexOfLabel == -1) {
            _tmpLabel = null
        } else {
            _tmpLabel = cursor.getString(_cursorIndexOfLabel)
        }
        val _tmpMainColorImageUrls: MutableList<String>?
        if (_cursorIndexOfMainColorImageUrls == -1) {
            _tmpMainColorImageUrls = null
        } else {
            // mainColorImageUrls has no isNull check either; the stored text goes straight to
            // splitList, the reverse of the joinList call in ViewedProductInsertAdapter.bind.
            val _tmp_1: String
            _tmp_1 = cursor.getString(_cursorIndexOfMainColorImageUrls)
            _tmpMainColorImageUrls = listConverter.splitList(_tmp_1)
        }
        // Counts fall back to 0 only when the column is absent; they are read with getInt without
        // a NULL test.
        val _tmpNumberOfColors: Int
        if (_cursorIndexOfNumberOfColors == -1) {
            _tmpNumberOfColors = 0
        } else {
            _tmpNumberOfColors = cursor.getInt(_cursorIndexOfNumberOfColors)
        }
        val _tmpNumberOfReviews: Int
        if (_cursorIndexOfNumberOfReviews == -1) {
            _tmpNumberOfReviews = 0
        } else {
            _tmpNumberOfReviews = cursor.getInt(_cursorIndexOfNumberOfReviews)
        }
        val _tmpRating: String?
        if (_cursorIndexOfRating == -1) {
            _tmpRating = null
        } else {
            _tmpRating = cursor.getString(_cursorIndexOfRating)
        }
        val _tmpSellerName: String?
        if (_cursorIndexOfSellerName == -1 || cursor.isNull(_cursorIndexOfSellerName)) {
            _tmpSellerName = null
        } else {
            _tmpSellerName = cursor.getString(_cursorIndexOfSellerName)
        }
        val _tmpWebExclusive: Boolean
        if (_cursorIndexOfWebExclusive != -1) {
            val _tmp_2: Int
            _tmp_2 = cursor.getInt(_cursorIndexOfWebExclusive)
            _tmpWebExclusive = _tmp_2 != 0
        } else {
            _tmpWebExclusive = false
        }
        // stickers is kept as raw text; no converter is applied to it.
        val _tmpStickers: String?
        if (_cursorIndexOfStickers == -1 || cursor.isNull(_cursorIndexOfStickers)) {
            _tmpStickers = null
        } else {
            _tmpStickers = cursor.getString(_cursorIndexOfStickers)
        }
        val _tmpUniverseCode: String?
        if (_cursorIndexOfUniverseCode == -1 || cursor.isNull(_cursorIndexOfUniverseCode)) {
            _tmpUniverseCode = null
        } else {
            _tmpUniverseCode = cursor.getString(_cursorIndexOfUniverseCode)
        }
        val _tmpUrl: String?
        if (_cursorIndexOfUrl == -1 || cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null
        } else {
            _tmpUrl = cursor.getString(_cursorIndexOfUrl)
        }
        val _tmpUrlWithoutBase: String?
        if (_cursorIndexOfUrlWithoutBase == -1 || cursor.isNull(_cursorIndexOfUrlWithoutBase)) {
            _tmpUrlWithoutBase = null
        } else {
            _tmpUrlWithoutBase = cursor.getString(_cursorIndexOfUrlWithoutBase)
        }
        // viewedAt is read with getLong, the same width that bind writes with bindLong.
        val _tmpViewedAt: Long
        if (_cursorIndexOfViewedAt == -1) {
            _tmpViewedAt = 0L
        } else {
            _tmpViewedAt = cursor.getLong(_cursorIndexOfViewedAt)
        }
        // Prices stay null for an absent or NULL column instead of 0.0, so a missing discount is
        // distinct from a zero one.
        val _tmpPrice: Double?
        if (_cursorIndexOfPrice == -1 || cursor.isNull(_cursorIndexOfPrice)) {
            _tmpPrice = null
        } else {
            _tmpPrice = cursor.getDouble(_cursorIndexOfPrice)
        }
        val _tmpDiscountPrice: Double?
        if (_cursorIndexOfDiscountPrice == -1 || cursor.isNull(_cursorIndexOfDiscountPrice)) {
            _tmpDiscountPrice = null
        } else {
            _tmpDiscountPrice = cursor.getDouble(_cursorIndexOfDiscountPrice)
        }
        // Arguments follow the lookup order above, which is also the column order in
        // ViewedProductInsertAdapter.createQuery, so adding a column means editing all three
        // places.
        return ViewedProduct(_tmpId!!, _tmpCode!!, _tmpCodeRef, _tmpCustomizable, _tmpLabel!!, _tmpMainColorImageUrls!!,
            _tmpNumberOfColors, _tmpNumberOfReviews, _tmpRating!!, _tmpSellerName, _tmpWebExclusive, _tmpStickers,
            _tmpUniverseCode, _tmpUrl, _tmpUrlWithoutBase, _tmpViewedAt, _tmpPrice, _tmpDiscountPrice)
    }
}
