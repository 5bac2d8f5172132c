package app.remote

import app.dao.StoreDao

// The two store-table writes StoreRepository calls that StoreDao does not hold yet.

/** Deletes every stored store (the DAO's clear-table statement, "DELETE FROM `store`"). */
fun StoreDao.clearAll() {
    __db.assertNotMainThread()
    val statement = __clearTableQuery.acquire()
    try {
        __db.beginTransaction()
        try {
            statement.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    } finally {
        __clearTableQuery.release(statement)
    }
}

/** Makes [storeId] the only favourite store. */
fun StoreDao.updateStore(storeId: String) {
    __db.assertNotMainThread()
    __db.compileStatement("UPDATE store SET favorite = (id = ?)").use { statement ->
        statement.bindString(1, storeId)
        statement.executeUpdateDelete()
    }
}
