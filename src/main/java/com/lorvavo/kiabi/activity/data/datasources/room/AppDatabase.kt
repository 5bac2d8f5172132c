/*
 * Declares the Room database as one abstract accessor per DAO. AppDatabase_Impl implements each
 * accessor with a lazily built instance that shares this database.
 */
package com.lorvavo.kiabi.activity.data.datasources.room

import androidx.room.RoomDatabase
import app.dao.AppUpdateDaoImpl as AppUpdateDao
import app.dao.CountryDao
import app.dao.OptimalSizeInfoDao
import app.dao.RecentSearchDao
import app.dao.ScoringDao
import app.dao.StoreDao
import app.dao.UserDao
import app.dao.ViewedProductDao

/**
 * Each accessor returns the one instance that AppDatabase_Impl caches for that DAO, so repeated
 * calls share one object.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun countryDao(): CountryDao
    abstract fun appUpdateDao(): AppUpdateDao
    abstract fun storeDao(): StoreDao
    abstract fun userDao(): UserDao
    abstract fun recentSearchDao(): RecentSearchDao
    abstract fun viewedProductDao(): ViewedProductDao
    abstract fun scoringDao(): ScoringDao
    abstract fun optimalSizeInfoDao(): OptimalSizeInfoDao
}
