// Stands for androidx.room.RoomDatabase.
package room

typealias SqlDatabase = androidx.room.RoomDatabase
