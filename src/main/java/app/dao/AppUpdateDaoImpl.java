/*
 * Room data access for the app_update table, built on a database instance and an adapter pair that
 * inserts or updates rows. upsert writes one AppUpdateRoomModel inside a transaction. It tries an
 * insert first and falls back to an update only when the insert fails with a unique-key style
 * constraint error. getAppUpdate returns a Flow of all rows, each mapped by mapCursorToUpdate.
 * updateTypeToString is the matching enum-to-text conversion used when binding the update
 * statement.
 */
package app.dao;

import app.crashlytics.EntityUpdateAdapter;
import app.crashlytics.GetWishList;

import app.products2.TableQuery;

import app.ui.screens.CursorUtil;
import androidx.room.CoroutinesRoom;

import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;

import com.lorvavo.kiabi.activity.data.datasources.room.AppDatabase_Impl;

import kotlinx.coroutines.flow.Flow;

import kotlin.text.StringsKt;

import scoring.AppUpdateRoomModel;
import scoring.UpdateType;

import app.sql.SimpleSqlQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class AppUpdateDaoImpl extends TableQuery {
  public final AppDatabase_Impl __db;

  public final GetWishList
      __upsertionAdapterOfAppUpdateRoomModel;

  public AppUpdateDaoImpl(final AppDatabase_Impl __db) {
    super("app_update");
    this.__db = __db;
    new AppUpdateInsertAdapter(this, __db, 0);
    new EntityUpdateAdapter(this, __db, 1);
    new EntityUpdateAdapter(this, __db, 2);
    // upsert reads insertionAdapter and updateAdapter from this pair, casting them to
    // AppUpdateInsertAdapter and AppUpdateUpdateAdapter.
    this.__upsertionAdapterOfAppUpdateRoomModel = new GetWishList(new AppUpdateInsertAdapter(this, __db, 1),new AppUpdateUpdateAdapter(this, __db));
  }

  public final void upsert(final AppUpdateRoomModel appUpdate) {
    // The transaction is ended in finally. setTransactionSuccessful is reached only after the
    // insert or the fallback update has finished, so any exception rolls back both steps.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final GetWishList _adapter = __upsertionAdapterOfAppUpdateRoomModel;
      try {
        ((AppUpdateInsertAdapter) _adapter.insertionAdapter).insert(appUpdate);
      } catch (SQLiteConstraintException e) {
        final String message = e.getMessage();
        // A constraint error with no message cannot be classified, so it is rethrown unchanged.
        if (message == null) {
          throw e;
        }
        // Only a unique constraint violation turns the insert into an update
        if (!StringsKt.contains(message, "unique", true) && !StringsKt.contains(message, "2067", false)
            && !StringsKt.contains(message, "1555", false)) {
          throw e;
        }
        final AppUpdateUpdateAdapter _updateAdapter = (AppUpdateUpdateAdapter) _adapter.updateAdapter;
        final SupportSQLiteStatement _stmt = _updateAdapter.acquire();
        try {
          final AppUpdateDaoImpl _dao = _updateAdapter.dao;
          final UpdateType _type = appUpdate.type;
          // The type text is bound twice, at index 1 and again at index 5, so both placeholders of
          // the update statement get the same value.
          _stmt.bindString(1, updateTypeToString(_dao, _type));
          _stmt.bindString(2, appUpdate.targetVersion);
          _stmt.bindLong(3, appUpdate.delay);
          _stmt.bindLong(4, appUpdate.lastShown);
          _stmt.bindString(5, updateTypeToString(_dao, _type));
          _stmt.executeUpdateDelete();
        } finally {
          // Releasing in finally hands the statement back to the adapter even when
          // executeUpdateDelete throws.
          _updateAdapter.release(_stmt);
        }
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final int execute(final SimpleSqlQuery query) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    int _result;
    try {
      final Cursor _cursor = __db.query(query, null);
      try {
        _result = 0;
        if (_cursor.moveToFirst()) {
          _result = _cursor.getInt(0);
        }
        // The transaction is marked successful before the cursor closes. An exception from reading
        // the cursor skips this step, so endTransaction rolls back.
        __db.setTransactionSuccessful();
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  public final Flow getAppUpdate() {
    final String _sql = "SELECT * FROM ".concat(getTableName());
    final SimpleSqlQuery _statement = new SimpleSqlQuery(_sql, 2);
    // Room re-runs this callable and emits a fresh list each time the app_update table is
    // invalidated. The false argument means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"app_update"}, () -> {
      final Cursor _cursor = __db.query(_statement, null);
      try {
        // The list is pre-sized to the row count; an empty table emits an empty list rather than
        // null.
        final java.util.ArrayList<AppUpdateRoomModel> _result = new java.util.ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(mapCursorToUpdate(_cursor));
        }
        return _result;
      } finally {
        _cursor.close();
      }
    });
  }

  /**
   * When a column is absent (index -1), the field falls back to null for type and targetVersion,
   * and to 0 for delay and lastShown. Stored type text other than SUGGESTED or FORCED throws
   * IllegalArgumentException.
   */
  public static AppUpdateRoomModel mapCursorToUpdate(final Cursor cursor) {
    final int columnIndex = CursorUtil.getColumnIndex(cursor, "type");
    final int columnIndex_1 = CursorUtil.getColumnIndex(cursor, "targetVersion");
    final int columnIndex_2 = CursorUtil.getColumnIndex(cursor, "delay");
    final int columnIndex_3 = CursorUtil.getColumnIndex(cursor, "lastShown");
    final UpdateType _tmpType;
    if (columnIndex == -1) {
      _tmpType = null;
    } else {
      final String _tmp = cursor.getString(columnIndex);
      // Fails with NullPointerException when the type column holds NULL, before any enum
      // comparison.
      _tmp.getClass();
      if (_tmp.equals("SUGGESTED")) {
        _tmpType = UpdateType.SUGGESTED;
      } else if (_tmp.equals("FORCED")) {
        _tmpType = UpdateType.FORCED;
      } else {
        throw new IllegalArgumentException("Can\'t convert value to enum, unknown value: ".concat(_tmp));
      }
    }
    final String _tmpTargetVersion;
    if (columnIndex_1 == -1) {
      _tmpTargetVersion = null;
    } else {
      _tmpTargetVersion = cursor.getString(columnIndex_1);
    }
    final long _tmpDelay;
    if (columnIndex_2 == -1) {
      _tmpDelay = 0;
    } else {
      _tmpDelay = cursor.getLong(columnIndex_2);
    }
    final long _tmpLastShown;
    if (columnIndex_3 == -1) {
      _tmpLastShown = 0;
    } else {
      _tmpLastShown = cursor.getLong(columnIndex_3);
    }
    return new AppUpdateRoomModel(_tmpType,_tmpTargetVersion,_tmpDelay,_tmpLastShown);
  }

  /**
   * A null value fails here or at the switch, because switching on a null enum throws
   * NullPointerException.
   */
  public static String updateTypeToString(final AppUpdateDaoImpl $this, final UpdateType value) {
    $this.getClass();
    switch (value) {
      case FORCED: {
        return "FORCED";
      }
      case SUGGESTED: {
        return "SUGGESTED";
      }
      default:
        throw new IllegalArgumentException("Can\'t convert enum to string, unknown enum value: " + value);
    }
  }
}
