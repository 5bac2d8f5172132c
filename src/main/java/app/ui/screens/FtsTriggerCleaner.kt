/*
 * Declares abstract update hooks for the listener, waiter and value fields of AbstractFuture, and
 * a companion that runs Room queries and drops Room FTS content-sync triggers. The hooks either
 * set a waiter's thread and next link or swap a field by compare-and-set. The companion functions
 * share no state with the hooks.
 */
package app.ui.screens

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import app.futures.AbstractFuture
import app.futures.Listener
import app.futures.Waiter

abstract class FtsTriggerCleaner {
    abstract fun getAndSetListeners(future: AbstractFuture<*>): Listener?
    abstract fun getAndSetWaiters(future: AbstractFuture<*>): Waiter?
    abstract fun compareAndSetListeners(future: AbstractFuture<*>, expect: Listener?, update: Listener?): Boolean
    abstract fun setWaiterThread(waiter: Waiter, thread: Thread?)
    abstract fun setNextWaiter(waiter: Waiter, next: Waiter?)
    abstract fun compareAndSetValue(future: AbstractFuture<*>, expect: Any?, update: Any?): Boolean
    abstract fun compareAndSetWaiters(future: AbstractFuture<*>, expect: Waiter?, update: Waiter?): Boolean

    companion object {
        fun rawQuery(db: RoomDatabase, sqLiteQuery: SupportSQLiteQuery): Cursor {
            // Passes null as the cancellation signal, so this query cannot be cancelled through
            // it.
            return db.query(sqLiteQuery, null)
        }

        fun dropFtsTriggers(db: SupportSQLiteDatabase) {
            // The names are collected and the cursor is closed before any DROP runs, so the schema
            // is not changed while the trigger list is still being read.
            val triggers = mutableListOf<String>()
            db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'")
                .use { cursor ->
                    while (cursor.moveToNext()) {
                        triggers.add(cursor.getString(0))
                    }
                }
            for (triggerName in triggers) {
                if (triggerName.startsWith("room_fts_content_sync_")) {
                    db.execSQL("DROP TRIGGER IF EXISTS $triggerName")
                }
            }
        }
    }
}
