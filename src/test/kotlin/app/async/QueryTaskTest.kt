/*
 * Runs QueryTask against an in-memory Room database that is closed after each test. One row is
 * inserted with raw SQL, queried through the task, and the mapped list is compared.
 */
package app.async

import androidx.test.ext.junit.runners.AndroidJUnit4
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
        // Inserting through SQL instead of the DAO keeps the test on QueryTask's mapping alone.
        // The value is bound through the args array.
        db.openHelper.writableDatabase.execSQL("INSERT INTO user (userId) VALUES (?)", arrayOf("u-1"))

        val rows = QueryTask(10, UserDao(db), SimpleSqlQuery("SELECT * FROM user", 2)).call()

        assertEquals(listOf(UserRoomModel("u-1")), rows)
    }
}
