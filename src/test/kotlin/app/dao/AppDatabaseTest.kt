/*
 * Builds the app's Room database under its file name and exercises four DAOs: insert or upsert,
 * replacement on a repeated key, reading back and clearing. Reads go through a Flow's first() or
 * through plain blocking queries. JUnit makes a new test-class instance for each test, so each
 * test opens its own database, and @After closes it.
 */
package app.dao

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorvavo.kiabi.activity.data.datasources.room.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import scoring.AppUpdateRoomModel
import scoring.CountryRoomModel
import scoring.ScoringRoomModel
import scoring.SettingRoomModel
import scoring.UpdateType

/** The app's Room database as the DI graph builds it (file "kiabi_database"), on Robolectric's SQLite. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class AppDatabaseTest {
    /**
     * allowMainThreadQueries lets the blocking DAO calls, such as countryDao and getAll, run on
     * the test thread; Room rejects such calls by default.
     */
    private val db: AppDatabase = Room.databaseBuilder(
        ApplicationProvider.getApplicationContext<Context>(), AppDatabase::class.java, "kiabi_database"
    ).allowMainThreadQueries().build()

    /**
     * Runs after each test, whether it passed or failed.
     */
    @After
    fun close() = db.close()

    @Test
    fun appUpdateRowsAreUpsertedByTypeAndCleared() = runBlocking {
        val dao = db.appUpdateDao()
        dao.upsert(AppUpdateRoomModel(UpdateType.FORCED, "9.0.0", 0L))
        dao.upsert(AppUpdateRoomModel(UpdateType.SUGGESTED, "8.3.0", 300_000L))
        // a second FORCED row replaces the first one instead of failing on the key
        dao.upsert(AppUpdateRoomModel(UpdateType.FORCED, "9.1.0", 0L))

        // The flow's element is read as List<*>, so each row is cast before the comparison.
        val rows = (dao.getAppUpdate().first() as List<*>).map { it as AppUpdateRoomModel }
        // The upserts passed three values; each row read back carries a fourth, 0L. Comparing sets
        // ignores the row order.
        assertEquals(
            setOf(AppUpdateRoomModel(UpdateType.FORCED, "9.1.0", 0L, 0L), AppUpdateRoomModel(UpdateType.SUGGESTED, "8.3.0", 300_000L, 0L)),
            rows.toSet()
        )
        dao.clear()
        // After clear() the flow's next emission is an empty list.
        assertEquals(emptyList<Any>(), dao.getAppUpdate().first())
    }

    @Test
    fun recentSearchesAreKeptLatestFirstAndCleared() = runBlocking {
        val dao = db.recentSearchDao()
        // With timestamps 1000, 2000 and then "robe" again at 3000, the expected order is robe
        // (3000), then jean (2000).
        dao.insert(SettingRoomModel("robe", 1_000L))
        dao.insert(SettingRoomModel("jean", 2_000L))
        // searching the same text again moves it to the top instead of adding a row
        dao.insert(SettingRoomModel("robe", 3_000L))
        assertEquals(listOf("robe", "jean"), dao.observeAll().first().map { it.value })

        // Rows are deleted by their text alone.
        dao.delete("robe")
        assertEquals(listOf("jean"), dao.getAll().map { it.value })
        dao.clear()
        assertTrue(dao.getAll().isEmpty())
    }

    @Test
    fun scoringIsKeptAndCleared() = runBlocking {
        val dao = db.scoringDao()
        // Same scoringId 1 inserted twice: only the second row (5, true) remains.
        dao.insert(ScoringRoomModel(1, 10L, 2, false))
        // the same scoringId replaces the row: one counter is kept
        dao.insert(ScoringRoomModel(1, 10L, 5, true))
        assertEquals(listOf(ScoringRoomModel(1, 10L, 5, true)), dao.observeAll().first())

        dao.clear()
        assertTrue(dao.getAll().isEmpty())
    }

    @Test
    fun theChosenCountryReplacesThePreviousOne() {
        val dao = db.countryDao()
        dao.insert(CountryRoomModel("FR", "France"))
        // Inserting ES after FR leaves one row, ES, in getAll().
        dao.insert(CountryRoomModel("ES", "España"))
        assertEquals(listOf(CountryRoomModel("ES", "España")), dao.getAll())
    }
}
