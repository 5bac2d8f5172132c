/*
 * Implements AppDatabase for Room and hands out one lazily created instance per DAO. Room calls
 * createOpenHelper and createInvalidationTracker during setup, and the open helper checks the
 * stored schema hash. The open delegate then calls onDatabaseOpened, so table tracking starts on
 * each open. The same eight table names appear in the tracker and in clearAllTables, and Room
 * applies the returned migrations when schema versions differ.
 */
package com.lorvavo.kiabi.activity.data.datasources.room

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.dao.AppUpdateDaoImpl as AppUpdateDao
import app.dao.CountryDao
import app.dao.OptimalSizeInfoDao
import app.dao.RecentSearchDao
import app.dao.ScoringDao
import app.dao.StoreDao
import app.dao.UserDao
import app.dao.ViewedProductDao
import delegate.AppDatabaseOpenDelegate
import migrations.DatabaseMigration

class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so two threads asking at once still get a single DAO,
   * which is reused by every later accessor call; each DAO receives this database.
   */
  private val _countryDao: Lazy<CountryDao> = lazy {
    CountryDao(this)
  }

  private val _appUpdateDao: Lazy<AppUpdateDao> = lazy {
    AppUpdateDao(this)
  }

  private val _storeDao: Lazy<StoreDao> = lazy {
    StoreDao(this)
  }

  private val _userDao: Lazy<UserDao> = lazy {
    UserDao(this)
  }

  private val _recentSearchDao: Lazy<RecentSearchDao> = lazy {
    RecentSearchDao(this)
  }

  private val _viewedProductDao: Lazy<ViewedProductDao> = lazy {
    ViewedProductDao(this)
  }

  private val _scoringDao: Lazy<ScoringDao> = lazy {
    ScoringDao(this)
  }

  private val _optimalSizeInfoDao: Lazy<OptimalSizeInfoDao> = lazy {
    OptimalSizeInfoDao(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The delegate holds this database so it can call back into onDatabaseOpened once the file is
    // open.
    val _openCallback: AppDatabaseOpenDelegate = AppDatabaseOpenDelegate(this)

    val _identityHash: String = "c8cb0cf0f644a5fe17ee99c6b880b034"

    val _legacyHash: String = "78e66f09946c2a1646993a4a60bc05db"

    // On open, RoomOpenHelper compares the identity hash with the one stored in the database and
    // refuses to open on a mismatch; the legacy hash is checked as a second accepted value.
    val _openHelperDelegate: RoomOpenHelper = RoomOpenHelper(config, _openCallback, _identityHash, _legacyHash)

    // The two false flags keep the file out of the no-backup directory and disallow data loss
    // during corruption recovery.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(config.context,
        config.name, _openHelperDelegate, false, false)

    // The !! throws if the configuration carries no open-helper factory.
    return config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
  }

  /**
   * Called by the open delegate each time the database file is opened: the invalidation tracker
   * then watches the tables, so the DAOs' flows emit again after a write.
   */
  fun onDatabaseOpened(db: SupportSQLiteDatabase) {
    internalInitInvalidationTracker(db)
  }

  /**
   * Both maps are empty: no table has shadow tables and no view depends on tables, so only the
   * eight names listed are watched.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()

    val _viewTables: MutableMap<String, MutableSet<String>> = mutableMapOf()

    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "country", "app_update", "store", "user", "recentsearch", "viewedproduct", "scoring", "optimal_size_info")
  }

  public override fun clearAllTables() {
    // Throws when called from the main thread, unless main-thread queries were allowed on the
    // builder.
    super.assertNotMainThread()
    val _db = super.openHelper.writableDatabase
    try {
      // All deletes share one transaction: if any statement throws, endTransaction runs without
      // the success mark and every table rolls back, so no half-cleared state remains; empty
      // tables just delete nothing.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `country`")
      _db.execSQL("DELETE FROM `app_update`")
      _db.execSQL("DELETE FROM `store`")
      _db.execSQL("DELETE FROM `user`")
      _db.execSQL("DELETE FROM `recentsearch`")
      _db.execSQL("DELETE FROM `viewedproduct`")
      _db.execSQL("DELETE FROM `scoring`")
      _db.execSQL("DELETE FROM `optimal_size_info`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
    }
  }

  /**
   * Every DAO maps to an empty list, so none of them needs a type converter instance supplied
   * through the builder.
   */
  protected override fun getRequiredTypeConverters(): MutableMap<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = mutableMapOf()
    _typeConvertersMap.put(AppUpdateDao::class.java, emptyList())
    _typeConvertersMap.put(CountryDao::class.java, emptyList())
    _typeConvertersMap.put(ViewedProductDao::class.java, emptyList())
    _typeConvertersMap.put(ScoringDao::class.java, emptyList())
    _typeConvertersMap.put(UserDao::class.java, emptyList())
    _typeConvertersMap.put(OptimalSizeInfoDao::class.java, emptyList())
    _typeConvertersMap.put(RecentSearchDao::class.java, emptyList())
    _typeConvertersMap.put(StoreDao::class.java, emptyList())
    return _typeConvertersMap
  }

  /**
   * No spec classes are required, so the map Room passes to getAutoMigrations holds no specs, and
   * that method never reads it.
   */
  public override fun getRequiredAutoMigrationSpecs(): MutableSet<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Builds a fresh list of eight DatabaseMigration objects on each call. Some take one argument
   * and others take three; DatabaseMigration defines what those arguments mean.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): MutableList<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(DatabaseMigration(0))
    _autoMigrations.add(DatabaseMigration(1))
    _autoMigrations.add(DatabaseMigration(14, 15, 2))
    _autoMigrations.add(DatabaseMigration(15, 16, 3))
    _autoMigrations.add(DatabaseMigration(16, 17, 4))
    _autoMigrations.add(DatabaseMigration(17, 18, 5))
    _autoMigrations.add(DatabaseMigration(6))
    _autoMigrations.add(DatabaseMigration(19, 20, 7))
    return _autoMigrations
  }

  public override fun countryDao(): CountryDao = _countryDao.value

  public override fun appUpdateDao(): AppUpdateDao = _appUpdateDao.value

  public override fun storeDao(): StoreDao = _storeDao.value

  public override fun userDao(): UserDao = _userDao.value

  public override fun recentSearchDao(): RecentSearchDao = _recentSearchDao.value

  public override fun viewedProductDao(): ViewedProductDao = _viewedProductDao.value

  public override fun scoringDao(): ScoringDao = _scoringDao.value

  public override fun optimalSizeInfoDao(): OptimalSizeInfoDao = _optimalSizeInfoDao.value
}
