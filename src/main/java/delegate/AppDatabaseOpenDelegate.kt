/*
 * Gives Room's open helper the schema for AppDatabase, version 20. Room runs createAllTables on a
 * new database and dropAllTables before it recreates the tables, and onOpen passes the opened
 * database to AppDatabase_Impl. The two companion lists, TABLES and CREATE_STATEMENTS, go
 * together: each name in TABLES has one CREATE statement, in the same order.
 */
package delegate

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.lorvavo.kiabi.activity.data.datasources.room.AppDatabase_Impl

/**
 * Schema version 20 of AppDatabase: creates the eight tables its DAOs read and write (columns as in
 * their insert and update statements) and drops them on a destructive migration.
 */
class AppDatabaseOpenDelegate(private val database: AppDatabase_Impl) : RoomOpenHelper.Delegate(VERSION) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        // Because of IF NOT EXISTS, these statements can run on a database that already holds some
        // of the tables without failing.
        CREATE_STATEMENTS.forEach { db.execSQL(it) }
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        // The names come from TABLES, so a table added to CREATE_STATEMENTS but not to TABLES is
        // kept through a destructive migration.
        TABLES.forEach { db.execSQL("DROP TABLE IF EXISTS `$it`") }
    }

    override fun onCreate(db: SupportSQLiteDatabase) = Unit

    override fun onOpen(db: SupportSQLiteDatabase) = database.onDatabaseOpened(db)

    /**
     * Always reports the schema as valid, so Room never checks the opened tables against these
     * statements.
     */
    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult =
        RoomOpenHelper.ValidationResult(true, null)

    companion object {
        // Passed to the Delegate constructor. Room compares it with the version stored in the
        // database to decide whether a migration is needed.
        const val VERSION = 20

        val TABLES = listOf("country", "app_update", "store", "user", "recentsearch", "viewedproduct", "scoring", "optimal_size_info")

        // Each entry runs once through execSQL, and every insert into these tables must give
        // values for the NOT NULL columns.
        val CREATE_STATEMENTS = listOf(
            "CREATE TABLE IF NOT EXISTS `country` (`countryCode` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`countryCode`))",
            "CREATE TABLE IF NOT EXISTS `app_update` (`type` TEXT NOT NULL, `targetVersion` TEXT NOT NULL, `delay` INTEGER NOT NULL, `lastShown` INTEGER NOT NULL, PRIMARY KEY(`type`))",
            "CREATE TABLE IF NOT EXISTS `store` (`id` TEXT NOT NULL, `name` TEXT, `addressLines` TEXT, `postalCode` TEXT, `locality` TEXT, `phone` TEXT, `country` TEXT, `latitude` REAL, `longitude` REAL, `favorite` INTEGER NOT NULL, `services` TEXT, `openingHours` TEXT, `exceptionalClosingDays` TEXT, `exceptionalOpeningDays` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `user` (`userId` TEXT NOT NULL, PRIMARY KEY(`userId`))",
            "CREATE TABLE IF NOT EXISTS `recentsearch` (`value` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`value`))",
            "CREATE TABLE IF NOT EXISTS `viewedproduct` (`id` TEXT NOT NULL, `code` TEXT NOT NULL, `codeRef` TEXT, `customizable` INTEGER NOT NULL, `label` TEXT NOT NULL, `mainColorImageUrls` TEXT NOT NULL, `numberOfColors` INTEGER NOT NULL, `numberOfReviews` INTEGER NOT NULL, `rating` TEXT NOT NULL, `sellerName` TEXT, `webExclusive` INTEGER NOT NULL, `stickers` TEXT, `universeCode` TEXT, `url` TEXT, `urlWithoutBase` TEXT, `viewedAt` INTEGER NOT NULL, `price` REAL, `discountPrice` REAL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `scoring` (`scoringId` INTEGER NOT NULL, `startDate` INTEGER NOT NULL, `score` INTEGER NOT NULL, `alreadyShown` INTEGER NOT NULL, PRIMARY KEY(`scoringId`))",
            "CREATE TABLE IF NOT EXISTS `optimal_size_info` (`id` TEXT NOT NULL, `recoSizeId` TEXT, `gender` TEXT NOT NULL, `loosening` TEXT NOT NULL, `height` INTEGER NOT NULL, `weight` INTEGER NOT NULL, `braBand` INTEGER, `braCup` INTEGER, `bellyShape` TEXT, `hipShape` TEXT, `birthYear` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        )
    }
}
