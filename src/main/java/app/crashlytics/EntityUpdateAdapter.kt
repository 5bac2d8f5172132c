/*
 * Prepares and binds the SQL for Room's delete-and-update path over several tables, with one
 * adapter class serving all of them through an integer selector. The selector is fixed at
 * construction and drives both createQuery, which picks the statement text, and bind, which picks
 * how the entity's fields fill its parameters, so the two when blocks must agree value by value.
 * Room's EntityDeletionOrUpdateAdapter compiles the text once per adapter, then for each entity
 * calls bind and executes the statement. Some bind branches reach into the DAO passed in, for a
 * type conversion or for the table's insertion adapter, so those selectors need a constructor that
 * supplies that DAO.
 */
package app.crashlytics

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.dao.AppUpdateDaoImpl
import app.dao.StoreDao
import app.dao.ViewedProductDao
import com.lorvavo.kiabi.activity.data.datasources.room.AppDatabase_Impl
import scoring.AppUpdateRoomModel
import scoring.CountryRoomModel
import scoring.Record
import scoring.ScoringRoomModel
import scoring.SettingRoomModel
import scoring.StoreRoomModel
import scoring.UserRoomModel
import scoring.ViewedProduct

/**
 * Entities arrive as Any and each bind branch casts to the model its selector expects. Passing a
 * different model for a given selector makes the cast throw a ClassCastException before any column
 * is bound.
 */
class EntityUpdateAdapter : EntityDeletionOrUpdateAdapter<Any> {
    /**
     * The constructors differ only in the type of the first argument, which is kept as dao; value
     * alone picks the statement.
     */
    constructor(dao: AppUpdateDaoImpl?, database: AppDatabase_Impl, value: Int) : super(database) {
        this.dao = dao
        this.value = value
    }
    constructor(dao: ViewedProductDao?, database: AppDatabase_Impl, value: Int) : super(database) {
        this.dao = dao
        this.value = value
    }
    constructor(dao: StoreDao?, database: AppDatabase_Impl, value: Int) : super(database) {
        this.dao = dao
        this.value = value
    }
    /**
     * With no DAO, only selectors whose bind branch never reads dao will work here: 0, 3 through
     * 15, and 18 through 21. Selectors 1, 2, 16, 17 and anything that reaches the final branch
     * cast the null dao, and that cast throws.
     */
    constructor(database: RoomDatabase, value: Int) : super(database) {
        this.dao = null
        this.value = value
    }

    // Supplies the type mapping of the app_update bindings and the insertion adapters that bind
    // the store and viewedproduct columns.
    val dao: Any?

    // Selects which statement this adapter prepares.
    val value: Int

    /**
     * Values 1, 3, 6, 9, 12, 15, 18 and 21 are deletes keyed by primary key; the rest are updates
     * whose last parameter repeats the key.
     */
    protected override fun createQuery(): String {
        // Each table has one delete, and most have a pair of updates: the first uses UPDATE OR
        // ABORT and the second a plain UPDATE. SQLite's default conflict action is ABORT, so both
        // forms undo the statement on a constraint violation. Both members of a pair share one
        // branch in bind, so 13 and 14, for example, bind identical parameters.
        when (this.value) {
            0 -> {
                return "UPDATE OR ABORT `WorkSpec` SET `id` = ?,`state` = ?,`worker_class_name` = ?,`input_merger_class_name` = ?,`input` = ?,`output` = ?,`initial_delay` = ?,`interval_duration` = ?,`flex_duration` = ?,`run_attempt_count` = ?,`backoff_policy` = ?,`backoff_delay_duration` = ?,`last_enqueue_time` = ?,`minimum_retention_duration` = ?,`schedule_requested_at` = ?,`run_in_foreground` = ?,`out_of_quota_policy` = ?,`period_count` = ?,`generation` = ?,`required_network_type` = ?,`requires_charging` = ?,`requires_device_idle` = ?,`requires_battery_not_low` = ?,`requires_storage_not_low` = ?,`trigger_content_update_delay` = ?,`trigger_max_content_delay` = ?,`content_uri_triggers` = ? WHERE `id` = ?"
            }
            // The app_update key is the type column, bound in bind as the string that the DAO's
            // updateTypeToString produces.
            1 -> {
                return "DELETE FROM `app_update` WHERE `type` = ?"
            }
            2 -> {
                return "UPDATE OR ABORT `app_update` SET `type` = ?,`targetVersion` = ?,`delay` = ?,`lastShown` = ? WHERE `type` = ?"
            }
            3 -> {
                return "DELETE FROM `country` WHERE `countryCode` = ?"
            }
            4 -> {
                return "UPDATE OR ABORT `country` SET `countryCode` = ?,`name` = ? WHERE `countryCode` = ?"
            }
            5 -> {
                return "UPDATE `country` SET `countryCode` = ?,`name` = ? WHERE `countryCode` = ?"
            }
            6 -> {
                return "DELETE FROM `optimal_size_info` WHERE `id` = ?"
            }
            7 -> {
                return "UPDATE OR ABORT `optimal_size_info` SET `id` = ?,`recoSizeId` = ?,`gender` = ?,`loosening` = ?,`height` = ?,`weight` = ?,`braBand` = ?,`braCup` = ?,`bellyShape` = ?,`hipShape` = ?,`birthYear` = ? WHERE `id` = ?"
            }
            8 -> {
                return "UPDATE `optimal_size_info` SET `id` = ?,`recoSizeId` = ?,`gender` = ?,`loosening` = ?,`height` = ?,`weight` = ?,`braBand` = ?,`braCup` = ?,`bellyShape` = ?,`hipShape` = ?,`birthYear` = ? WHERE `id` = ?"
            }
            9 -> {
                // Rows in recentsearch are keyed by the search text held in value.
                return "DELETE FROM `recentsearch` WHERE `value` = ?"
            }
            10 -> {
                return "UPDATE OR ABORT `recentsearch` SET `value` = ?,`timestamp` = ? WHERE `value` = ?"
            }
            11 -> {
                return "UPDATE `recentsearch` SET `value` = ?,`timestamp` = ? WHERE `value` = ?"
            }
            12 -> {
                return "DELETE FROM `scoring` WHERE `scoringId` = ?"
            }
            13 -> {
                return "UPDATE OR ABORT `scoring` SET `scoringId` = ?,`startDate` = ?,`score` = ?,`alreadyShown` = ? WHERE `scoringId` = ?"
            }
            14 -> {
                return "UPDATE `scoring` SET `scoringId` = ?,`startDate` = ?,`score` = ?,`alreadyShown` = ? WHERE `scoringId` = ?"
            }
            15 -> {
                return "DELETE FROM `store` WHERE `id` = ?"
            }
            16 -> {
                // Fourteen SET parameters plus the key make fifteen, which is why bind places the
                // key at index 15.
                return "UPDATE OR ABORT `store` SET `id` = ?,`name` = ?,`addressLines` = ?,`postalCode` = ?,`locality` = ?,`phone` = ?,`country` = ?,`latitude` = ?,`longitude` = ?,`favorite` = ?,`services` = ?,`openingHours` = ?,`exceptionalClosingDays` = ?,`exceptionalOpeningDays` = ? WHERE `id` = ?"
            }
            17 -> {
                return "UPDATE `store` SET `id` = ?,`name` = ?,`addressLines` = ?,`postalCode` = ?,`locality` = ?,`phone` = ?,`country` = ?,`latitude` = ?,`longitude` = ?,`favorite` = ?,`services` = ?,`openingHours` = ?,`exceptionalClosingDays` = ?,`exceptionalOpeningDays` = ? WHERE `id` = ?"
            }
            18 -> {
                return "DELETE FROM `user` WHERE `userId` = ?"
            }
            19 -> {
                return "UPDATE OR ABORT `user` SET `userId` = ? WHERE `userId` = ?"
            }
            20 -> {
                return "UPDATE `user` SET `userId` = ? WHERE `userId` = ?"
            }
            21 -> {
                return "DELETE FROM `viewedproduct` WHERE `id` = ?"
            }
            22 -> {
                // Eighteen SET parameters plus the key make nineteen, matching the key index used
                // at the end of bind.
                return "UPDATE OR ABORT `viewedproduct` SET `id` = ?,`code` = ?,`codeRef` = ?,`customizable` = ?,`label` = ?,`mainColorImageUrls` = ?,`numberOfColors` = ?,`numberOfReviews` = ?,`rating` = ?,`sellerName` = ?,`webExclusive` = ?,`stickers` = ?,`universeCode` = ?,`url` = ?,`urlWithoutBase` = ?,`viewedAt` = ?,`price` = ?,`discountPrice` = ? WHERE `id` = ?"
            }
            else -> {
                // Any selector not matched above, including negatives and values above 22, gets
                // this plain update.
                return "UPDATE `viewedproduct` SET `id` = ?,`code` = ?,`codeRef` = ?,`customizable` = ?,`label` = ?,`mainColorImageUrls` = ?,`numberOfColors` = ?,`numberOfReviews` = ?,`rating` = ?,`sellerName` = ?,`webExclusive` = ?,`stickers` = ?,`universeCode` = ?,`url` = ?,`urlWithoutBase` = ?,`viewedAt` = ?,`price` = ?,`discountPrice` = ? WHERE `id` = ?"
            }
        }
    }

    /**
     * Fills the parameters of the statement that value picks in createQuery. A delete binds only
     * the key at 1; an update binds the columns in the statement's order, written as the table's
     * insertion adapter writes them, then the key again for the WHERE clause.
     */
    protected override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (this.value) {
            // The key is converted through the DAO's updateTypeToString, so this selector needs
            // the AppUpdateDaoImpl constructor.
            1 -> statement.bindString(
                1, AppUpdateDaoImpl.updateTypeToString(dao as AppUpdateDaoImpl, (entity as AppUpdateRoomModel).type)
            )
            2 -> {
                val appUpdate = entity as AppUpdateRoomModel
                // The type is converted once and bound at both 1 and 5, so SET writes the same key
                // the WHERE clause matches. As in every update here, the primary key is rewritten
                // with its current value and never changes.
                val type = AppUpdateDaoImpl.updateTypeToString(dao as AppUpdateDaoImpl, appUpdate.type)
                statement.bindString(1, type)
                statement.bindString(2, appUpdate.targetVersion)
                // delay and lastShown go in as integers; targetVersion is bound as a string.
                statement.bindLong(3, appUpdate.delay)
                statement.bindLong(4, appUpdate.lastShown)
                statement.bindString(5, type)
            }
            3 -> statement.bindString(1, (entity as CountryRoomModel).countryCode)
            // Both country updates share this binding, and only their conflict clause differs.
            4, 5 -> {
                val country = entity as CountryRoomModel
                statement.bindString(1, country.countryCode)
                statement.bindString(2, country.name)
                statement.bindString(3, country.countryCode)
            }
            // The optimal_size_info rows are keyed by Record.id.
            6 -> statement.bindString(1, (entity as Record).id)
            0, 7, 8 -> {
                // Value 0 (the WorkSpec update) also takes this branch, so its entity is cast to
                // Record as well.
                val record = entity as Record
                val id = record.id
                statement.bindString(1, id)
                val recoSizeId = record.recoSizeId
                // Each nullable field binds SQL NULL when absent, and otherwise its value, so the
                // parameter index is filled in both cases.
                if (recoSizeId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, recoSizeId)
                }
                statement.bindString(3, record.gender)
                statement.bindString(4, record.loosening)
                // height and weight are widened with toLong, because bindLong is the only integer
                // binder on the statement.
                statement.bindLong(5, record.height.toLong())
                statement.bindLong(6, record.weight.toLong())
                val braBand = record.braBand
                if (braBand == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, braBand.toLong())
                }
                val braCup = record.braCup
                if (braCup == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, braCup.toLong())
                }
                val bellyShape = record.bellyShape
                if (bellyShape == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, bellyShape)
                }
                val hipShape = record.hipShape
                if (hipShape == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindString(10, hipShape)
                }
                statement.bindLong(11, record.birthYear.toLong())
                // The WHERE clause matches on the same id.
                statement.bindString(12, id)
            }
            9 -> statement.bindString(1, (entity as SettingRoomModel).value)
            // recentsearch rows are bound from SettingRoomModel, with value as the key and
            // updatedAt in the timestamp column. Example: if updatedAt is 1000, the parameters are
            // value, 1000, value.
            10, 11 -> {
                val search = entity as SettingRoomModel
                statement.bindString(1, search.value)
                statement.bindLong(2, search.updatedAt)
                statement.bindString(3, search.value)
            }
            // scoringId is widened to long because bindLong takes a Long.
            12 -> statement.bindLong(1, (entity as ScoringRoomModel).scoringId.toLong())
            13, 14 -> {
                val scoring = entity as ScoringRoomModel
                statement.bindLong(1, scoring.scoringId.toLong())
                statement.bindLong(2, scoring.startDate)
                statement.bindLong(3, scoring.score.toLong())
                // SQLite has no boolean type, so alreadyShown is stored as 1 or 0; true binds 1L.
                statement.bindLong(4, if (scoring.alreadyShown) 1L else 0L)
                statement.bindLong(5, scoring.scoringId.toLong())
            }
            15 -> statement.bindString(1, (entity as StoreRoomModel).storeId)
            // This works only while the insert's column order matches the SET list for store
            // exactly, because reordering either one shifts every parameter. These selectors need
            // the StoreDao constructor.
            16, 17 -> {
                // The columns are the insert's, bound by the DAO's insertion adapter; the key follows.
                val store = entity as StoreRoomModel
                (dao as StoreDao).__insertionAdapterOfStoreRoomModel.e(statement, store)
                // Index 15 is the first one after the 14 SET columns.
                statement.bindString(15, store.storeId)
            }
            18 -> statement.bindString(1, (entity as UserRoomModel).userId)
            // userId is the table's only column, so it fills both the SET and the WHERE parameter.
            19, 20 -> {
                val userId = (entity as UserRoomModel).userId
                statement.bindString(1, userId)
                statement.bindString(2, userId)
            }
            21 -> statement.bindString(1, (entity as ViewedProduct).id)
            else -> {
                // 22 and every value createQuery sends to the plain `viewedproduct` update: the
                // insert's 18 columns, bound by the DAO's insertion adapter, then the key.
                val product = entity as ViewedProduct
                (dao as ViewedProductDao).__insertionAdapterOfViewedProduct.bind(statement, product)
                // Index 19 is the first one after the 18 SET columns, and it requires the
                // ViewedProductDao constructor for the cast above.
                statement.bindString(19, product.id)
            }
        }
    }
}
