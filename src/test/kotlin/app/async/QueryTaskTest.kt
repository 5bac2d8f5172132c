package app.async

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.dao.RecentSearchDao
import app.dao.UserDao
import app.sql.SimpleSqlQuery
import com.lorvavo.kiabi.activity.data.datasources.room.AppDatabase_Impl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import scoring.UserRoomModel
import com.lorvavo.kiabi.memoryDatabase

@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class QueryTaskTest {
    private val db = memoryDatabase() as AppDatabase_Impl

    @After
    fun close() = db.close()

    /** Case 10, the user-table query UserRepository.observeUser runs: one UserRoomModel per row. */
    @Test
    fun userQueryMapsEachRow() {
        db.openHelper.writableDatabase.execSQL("INSERT INTO user (userId) VALUES (?)", arrayOf("u-1"))

        val rows = QueryTask(10, UserDao(db), SimpleSqlQuery("SELECT * FROM user", 2)).call()

        assertEquals(listOf(UserRoomModel("u-1")), rows)
    }

    /** Case 7 deletes one recent search inside a transaction and leaves the others. */
    @Test
    fun recentSearchDeleteRemovesOnlyThatValue() {
        val sql = db.openHelper.writableDatabase
        sql.execSQL("INSERT INTO recentsearch (value, timestamp) VALUES (?, ?)", arrayOf<Any>("robe", 1L))
        sql.execSQL("INSERT INTO recentsearch (value, timestamp) VALUES (?, ?)", arrayOf<Any>("jean", 2L))

        QueryTask(7, RecentSearchDao(db), "robe").call()

        assertEquals(listOf("jean"), RecentSearchDao(db).getAll().map { it.value })
    }
}
