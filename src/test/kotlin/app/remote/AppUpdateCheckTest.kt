/*
 * Drives AppUpdateRepositoryImpl with Firebase remote config defaults and a Room database, then
 * reads back the app-update rows it writes. Each test sets the v8_appRules default through
 * rules(), calls fetchUpdateInfo and compares the table as a set through rows(), so row order does
 * not matter. The three cases are the bundled defaults, versions newer than or equal to the app's,
 * and an unreadable value that follows a good one.
 */
package app.remote

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.remoteconfig.HeaderFactory
import app.ui3.Logger2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lorvavo.kiabi.activity.data.datasources.room.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import scoring.AppUpdateRoomModel
import scoring.UpdateType

/**
 * The update check of AppUpdateCheckJob: remote config versions against the app's 8.2.1, written to
 * the Room app-update table the routing reads.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class AppUpdateCheckTest {
    /**
     * A named Room database rather than an in-memory one. Main-thread queries are allowed because
     * rows() reads it from runBlocking on the test thread.
     */
    private val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext<Context>(), AppDatabase::class.java, "kiabi_database")
        .allowMainThreadQueries().build()
    private val remoteConfig = FirebaseRemoteConfig.getInstance()
    private val repository = AppUpdateRepositoryImpl(
        db.appUpdateDao(),
        HeaderFactory(remoteConfig, Json { ignoreUnknownKeys = true; explicitNulls = false }, Logger2(0)),
        Logger2(0)
    )

    @After
    fun close() = db.close()

    /**
     * Builds the JSON config value with only the Android defaults varying. iOS is pinned to 1 and
     * appDisabled is null, so only the forced and suggested versions decide the result.
     */
    private fun rules(forced: String, suggested: String) = mapOf(
        "v8_appRules" to """{"appDisabled":null,"forcedVersion":{"android":{"default":"$forced"},"ios":{"default":"1"}},""" +
            """"suggestedVersion":{"android":{"default":"$suggested"},"ios":{"default":"1"}}}"""
    )

    /**
     * Takes the first emission of the DAO's flow, which is the table as it stands at that moment.
     */
    private fun rows() = runBlocking { (db.appUpdateDao().getAppUpdate().first() as List<*>).toSet() }

    @Test
    fun theDefaultsAskForNoUpdate() = runBlocking {
        repository.fetchUpdateInfo()
        assertEquals(emptySet<Any>(), rows())
    }

    @Test
    fun newerVersionsGiveAForcedAndASuggestedRowOnlyWhenStrictlyNewer() = runBlocking {
        // Both 9.0.0 and 8.10.0 are above 8.2.1. 8.10.0 counts as newer only if versions are
        // compared part by part as numbers, since as text it sorts before 8.2.1.
        remoteConfig.setDefaultsAsync(rules(forced = "9.0.0", suggested = "8.10.0"))
        repository.fetchUpdateInfo()
        assertEquals(
            setOf(AppUpdateRoomModel(UpdateType.FORCED, "9.0.0", 0L, 0L), AppUpdateRoomModel(UpdateType.SUGGESTED, "8.10.0", 300_000L, 0L)),
            rows()
        )

        // an equal forced version is no update; the rows of the previous check are cleared
        remoteConfig.setDefaultsAsync(rules(forced = "8.2.1", suggested = "8.3"))
        repository.fetchUpdateInfo()
        // 8.3 still counts as newer than 8.2.1, so a suggested row is written for it.
        assertEquals(setOf(AppUpdateRoomModel(UpdateType.SUGGESTED, "8.3", 300_000L, 0L)), rows())
    }

    @Test
    fun aFailedReadKeepsTheStoredRows() = runBlocking {
        // Suggested 8.0.0 is older than 8.2.1, so this check stores only the forced row.
        remoteConfig.setDefaultsAsync(rules(forced = "9.0.0", suggested = "8.0.0"))
        repository.fetchUpdateInfo()
        // An empty string makes the rules read fail, and the rows from the previous check are left
        // as they are.
        remoteConfig.setDefaultsAsync(mapOf("v8_appRules" to ""))
        repository.fetchUpdateInfo()
        assertEquals(setOf(AppUpdateRoomModel(UpdateType.FORCED, "9.0.0", 0L, 0L)), rows())
    }
}
