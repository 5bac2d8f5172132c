package app.crashlytics

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.dao.AppUpdateDaoImpl
import app.dao.StoreDao
import app.dao.ViewedProductDao
import com.lorvavo.kiabi.activity.data.datasources.room.AppDatabase_Impl
import scoring.Record

class EntityUpdateAdapter : EntityDeletionOrUpdateAdapter<Any> {
    /**
     * The constructors differ only in the type of the first argument; value alone picks the
     * statement.
     */
    constructor(dao: AppUpdateDaoImpl?, database: AppDatabase_Impl, value: Int) : super(database) {
        this.value = value
    }
    constructor(dao: ViewedProductDao?, database: AppDatabase_Impl, value: Int) : super(database) {
        this.value = value
    }
    constructor(dao: StoreDao?, database: AppDatabase_Impl, value: Int) : super(database) {
        this.value = value
    }
    constructor(database: RoomDatabase, value: Int) : super(database) {
        this.value = value
    }

    // Selects which statement this adapter prepares.
    val value: Int

    /**
     * Odd values from 1 to 21 are deletes keyed by primary key; the rest are updates whose last
     * parameter repeats the key.
     */
    protected override fun createQuery(): String {
        when (this.value) {
            0 -> {
                return "UPDATE OR ABORT `WorkSpec` SET `id` = ?,`state` = ?,`worker_class_name` = ?,`input_merger_class_name` = ?,`input` = ?,`output` = ?,`initial_delay` = ?,`interval_duration` = ?,`flex_duration` = ?,`run_attempt_count` = ?,`backoff_policy` = ?,`backoff_delay_duration` = ?,`last_enqueue_time` = ?,`minimum_retention_duration` = ?,`schedule_requested_at` = ?,`run_in_foreground` = ?,`out_of_quota_policy` = ?,`period_count` = ?,`generation` = ?,`required_network_type` = ?,`requires_charging` = ?,`requires_device_idle` = ?,`requires_battery_not_low` = ?,`requires_storage_not_low` = ?,`trigger_content_update_delay` = ?,`trigger_max_content_delay` = ?,`content_uri_triggers` = ? WHERE `id` = ?"
            }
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
                // Plain UPDATE takes the table's own conflict clause, which SQLite treats as ABORT
                // unless the schema declares another one.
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
                return "UPDATE OR ABORT `viewedproduct` SET `id` = ?,`code` = ?,`codeRef` = ?,`customizable` = ?,`label` = ?,`mainColorImageUrls` = ?,`numberOfColors` = ?,`numberOfReviews` = ?,`rating` = ?,`sellerName` = ?,`webExclusive` = ?,`stickers` = ?,`universeCode` = ?,`url` = ?,`urlWithoutBase` = ?,`viewedAt` = ?,`price` = ?,`discountPrice` = ? WHERE `id` = ?"
            }
            else -> {
                // Any value outside 0 to 22, negatives included, ends up on this plain
                // `viewedproduct` update.
                return "UPDATE `viewedproduct` SET `id` = ?,`code` = ?,`codeRef` = ?,`customizable` = ?,`label` = ?,`mainColorImageUrls` = ?,`numberOfColors` = ?,`numberOfReviews` = ?,`rating` = ?,`sellerName` = ?,`webExclusive` = ?,`stickers` = ?,`universeCode` = ?,`url` = ?,`urlWithoutBase` = ?,`viewedAt` = ?,`price` = ?,`discountPrice` = ? WHERE `id` = ?"
            }
        }
    }

    /**
     * Always fills twelve parameters in the column order of the `optimal_size_info` statements
     * (values 7 and 8): id first, then the ten data columns, then id again for the WHERE clause.
     */
    protected override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        // Every entity is cast to Record whatever value was chosen, so a non-Record entity throws
        // ClassCastException here.
        val record = entity as Record
        val id = record.id
        // SQLite parameter indexes start at 1; id is bound here for `SET id` and again at 12 for
        // the WHERE match.
        statement.bindString(1, id)
        val recoSizeId = record.recoSizeId
        // Nullable columns get an explicit NULL so that no value left over from an earlier bind on
        // the shared statement is reused.
        if (recoSizeId == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, recoSizeId)
        }
        statement.bindString(3, record.gender)
        statement.bindString(4, record.loosening)
        // Int values are widened to Long because SQLite binds integers only as 64-bit.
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
        // birthYear is bound without a null check, so Record must always supply one.
        statement.bindLong(11, record.birthYear.toLong())
        // The WHERE clause matches on the same id.
        statement.bindString(12, id)
    }
}
