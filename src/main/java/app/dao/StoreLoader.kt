/*
 * Runs a prepared store query as a Callable, so the caller chooses the thread it runs on. Call
 * picks the result by kind: kinds 0 and 1 both map the first row to a StoreRoomModel or null, and
 * any other kind reports whether the first column of the first row is non-zero. Every path opens
 * its cursor through H4_2.i and, in a finally block, closes it and calls g on the query, even when
 * reading throws. Text columns become lists and maps again through the same dao converters that
 * StoreInsertAdapter writes them with.
 */
package app.dao

import Z7.G4_2
import Z7.H4_2
import android.database.Cursor
import com.lorvavo.kiabi.activity.data.datasources.room.AppDatabase_Impl
import app.mapping.NestedMapConverter
import app.ui2.MapConverter
import n3.B_2
import n3.g
import scoring.StoreRoomModel
import java.util.concurrent.Callable

/**
 * Runs a store query. Kinds 0 and 1 read a single store row; any other kind
 * reads a boolean from the first column of the first row.
 */
class StoreLoader(
    val dao: StoreDao,
    val query: B_2,
    val kind: Int,
) : Callable<Any?> {

    override fun call(): Any? = when (kind) {
        0 -> loadStore(dao.database, query)
        1 -> loadStore(dao.database, query)
        else -> {
            // Example: a first row holding 3 gives true, one holding 0 gives false, and a result
            // with no rows gives false.
            val cursor = H4_2.i(dao.database, query)
            try {
                if (cursor.moveToFirst()) cursor.getInt(0) != 0 else false
            } finally {
                // Closing comes before query.g, and both run whether or not reading succeeded.
                cursor.close()
                query.g()
            }
        }
    }

    /**
     * Column indexes are resolved by name once, before the cursor moves. Only the first row is
     * read, and any further rows are ignored.
     */
    private fun loadStore(database: AppDatabase_Impl, query: B_2): StoreRoomModel? {
        val cursor = H4_2.i(database, query)
        try {
            val idCol = G4_2.b(cursor, "id")
            val nameCol = G4_2.b(cursor, "name")
            val addressLinesCol = G4_2.b(cursor, "addressLines")
            val postalCodeCol = G4_2.b(cursor, "postalCode")
            val localityCol = G4_2.b(cursor, "locality")
            val phoneCol = G4_2.b(cursor, "phone")
            val countryCol = G4_2.b(cursor, "country")
            val latitudeCol = G4_2.b(cursor, "latitude")
            val longitudeCol = G4_2.b(cursor, "longitude")
            val favoriteCol = G4_2.b(cursor, "favorite")
            val servicesCol = G4_2.b(cursor, "services")
            val openingHoursCol = G4_2.b(cursor, "openingHours")
            val closingDaysCol = G4_2.b(cursor, "exceptionalClosingDays")
            val openingDaysCol = G4_2.b(cursor, "exceptionalOpeningDays")
            return if (cursor.moveToFirst()) {
                // storeId is the one text column read without an isNull check. Any non-zero
                // favorite value counts as true, matching the 1 or 0 written on insert.
                StoreRoomModel(
                    storeId = cursor.getString(idCol),
                    name = nullableString(cursor, nameCol),
                    addressLines = nullableString(cursor, addressLinesCol)
                        ?.let { dao.listConverter.splitList(it) },
                    postalCode = nullableString(cursor, postalCodeCol),
                    locality = nullableString(cursor, localityCol),
                    phone = nullableString(cursor, phoneCol),
                    country = nullableString(cursor, countryCol),
                    latitude = nullableDouble(cursor, latitudeCol),
                    longitude = nullableDouble(cursor, longitudeCol),
                    isFavorite = cursor.getInt(favoriteCol) != 0,
                    services = nullableString(cursor, servicesCol)
                        ?.let { dao.listConverter.splitList(it) },
                    openingHoursByDay = nullableString(cursor, openingHoursCol)
                        ?.let { dao.mapConverter.json.decodeFromString(MapConverter.SERIALIZER, it) },
                    exceptionalClosingDates = nullableString(cursor, closingDaysCol)
                        ?.let { dao.stringListConverter.parseLongList(it) },
                    exceptionalOpeningDates = nullableString(cursor, openingDaysCol)
                        ?.let { dao.nestedMapConverter.json.decodeFromString(NestedMapConverter.SERIALIZER, it) },
                )
            } else {
                // An empty result gives null rather than an exception.
                null
            }
        } finally {
            cursor.close()
            query.g()
        }
    }

    /**
     * A SQL NULL becomes Kotlin null, so an absent value stays distinct from an empty string.
     */
    private fun nullableString(cursor: Cursor, index: Int): String? =
        if (cursor.isNull(index)) null else cursor.getString(index)

    /**
     * isNull is checked first because getDouble returns a primitive and cannot report NULL, so a
     * missing coordinate stays null instead of becoming a number.
     */
    private fun nullableDouble(cursor: Cursor, index: Int): Double? =
        if (cursor.isNull(index)) null else cursor.getDouble(index)
}
