/*
 * Callable that runs a prepared statement on the StoreDao's database and maps rows with the dao's
 * readStore. queryKind selects either a list of every row or just the first row.
 */
package app.dao;

import app.sql.SimpleSqlQuery;

import android.database.Cursor;


import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class AppUpdateQueryCallable implements Callable {

  public final StoreDao dao;

  public final SimpleSqlQuery statement;

  // 0 returns all mapped rows, anything else only the first row or null
  public final int queryKind;

  public AppUpdateQueryCallable(final StoreDao dao,final SimpleSqlQuery statement,final int queryKind) {
     super();
     this.queryKind = queryKind;
     this.dao = dao;
     this.statement = statement;
  }

  @Override
  public final Object call() {
    switch (queryKind){
      case 0: {
        StoreDao dao = this.dao;
        SimpleSqlQuery statement = this.statement;
        // The cursor is closed in finally, so it is released even if readStore throws partway
        // through the rows.
        Cursor _cursor = dao.__db.query(statement, null);
        try {
          // The list is sized to the row count; no rows yields an empty list, not null.
          final ArrayList<Object> _result = new ArrayList<Object>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Object _item = dao.readStore(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
      default: {
        StoreDao dao = this.dao;
        Cursor _cursor = dao.__db.query(this.statement, null);
        try {
          // Rows after the first are ignored; an empty result returns null.
          if (_cursor.moveToFirst()) {
            return dao.readStore(_cursor);
          } else {
            return null;
          }
        } finally {
          _cursor.close();
        }
      }
    }
  }
}
