/*
 * Turns a StoreRoomModel into one row of the `store` table: c picks the SQL text by kind, and e
 * fills its fourteen positional parameters in the same column order. List, map and date-list
 * fields are flattened to strings through converters held by the dao. Each nullable field is set
 * through n when absent and through a typed setter when present. StoreLoader reads these same
 * columns back, so a column added or reordered here must change there too.
 */
package app.dao

import com.lorvavo.kiabi.activity.data.datasources.room.AppDatabase_Impl
import n3.k_2
import s3.b
import s3.j
import s3.n
import s3.p
import s3.v
import scoring.StoreRoomModel

/** Inserts store rows; kind 0 replaces an existing row, any other kind plainly inserts. */
class StoreInsertAdapter(
    val dao: StoreDao,
    database: AppDatabase_Impl,
    val kind: Int
) : k_2(database) {

    /**
     * Kind 0 uses SQLite's INSERT OR REPLACE, so a row that collides on a unique key such as id is
     * deleted and the new one stored; any other kind makes such a collision fail the statement.
     */
    override fun c(): String = when (kind) {
        0 -> "INSERT OR REPLACE INTO `store` (`id`,`name`,`addressLines`,`postalCode`,`locality`,`phone`,`country`,`latitude`,`longitude`,`favorite`,`services`,`openingHours`,`exceptionalClosingDays`,`exceptionalOpeningDays`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        else -> "INSERT INTO `store` (`id`,`name`,`addressLines`,`postalCode`,`locality`,`phone`,`country`,`latitude`,`longitude`,`favorite`,`services`,`openingHours`,`exceptionalClosingDays`,`exceptionalOpeningDays`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    /**
     * Parameter indexes start at 1 and must follow the column list in c exactly. Value must be a
     * StoreRoomModel, or the cast throws ClassCastException.
     */
    override fun e(statement: j, value: Any?) {
        val store = value as StoreRoomModel
        // storeId is the only field bound without a null branch.
        statement.b(1, store.storeId)
        if (store.name == null) {
            statement.n(2)
        } else {
            statement.b(2, store.name)
        }
        val addressLines = store.addressLines?.let { dao.listConverter.joinList(it) }
        if (addressLines == null) {
            statement.n(3)
        } else {
            statement.b(3, addressLines)
        }
        if (store.postalCode == null) {
            statement.n(4)
        } else {
            statement.b(4, store.postalCode)
        }
        if (store.locality == null) {
            statement.n(5)
        } else {
            statement.b(5, store.locality)
        }
        if (store.phone == null) {
            statement.n(6)
        } else {
            statement.b(6, store.phone)
        }
        if (store.country == null) {
            statement.n(7)
        } else {
            statement.b(7, store.country)
        }
        if (store.latitude == null) {
            statement.n(8)
        } else {
            statement.p(8, store.latitude)
        }
        if (store.longitude == null) {
            statement.n(9)
        } else {
            statement.p(9, store.longitude)
        }
        // Favorite is stored as an integer, true as 1 and false as 0; the loader treats any
        // non-zero value as true.
        statement.v(10, if (store.isFavorite) 1L else 0L)
        val services = store.services?.let { dao.listConverter.joinList(it) }
        if (services == null) {
            statement.n(11)
        } else {
            statement.b(11, services)
        }
        // openingHoursByDay goes to serializeMap even when it is null, so the check below handles
        // whatever serializeMap returns.
        val openingHours = dao.mapConverter.serializeMap(store.openingHoursByDay)
        if (openingHours == null) {
            statement.n(12)
        } else {
            statement.b(12, openingHours)
        }
        // The closing dates are stored as one joined string of longs, which StoreLoader splits
        // back with parseLongList.
        val closingDays = store.exceptionalClosingDates
            ?.let { dao.stringListConverter.joinLongList(it) }
        if (closingDays == null) {
            statement.n(13)
        } else {
            statement.b(13, closingDays)
        }
        val openingDays = dao.nestedMapConverter.serialize(store.exceptionalOpeningDates)
        if (openingDays == null) {
            statement.n(14)
        } else {
            statement.b(14, openingDays)
        }
    }
}
