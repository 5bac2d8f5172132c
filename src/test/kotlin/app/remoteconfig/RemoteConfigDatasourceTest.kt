/*
 * Exercises HeaderFactory against Firebase remote config serving the app's defaults file. Each
 * fetch returns a Result and also publishes it to a state flow, and the tests compare the two. A
 * system property rewrites the environments' API base before parsing. The @After hook clears that
 * property so later tests read the unmodified URL.
 */
package app.remoteconfig

import android.app.Application
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.ui3.Logger2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The remote config datasource on the Firebase stand-in, which serves the app's defaults file. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class RemoteConfigDatasourceTest {
    /**
     * ignoreUnknownKeys skips fields the models lack, and explicitNulls = false lets absent
     * nullable fields read as null.
     */
    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false }

    @After
    fun clearSetting() {
        // Clears the replace setting so it cannot carry over into other tests run in the same JVM.
        System.clearProperty("firebase.remoteconfig.replace")
    }

    @Test
    fun rulesCountriesAndSamplingComeFromTheDefaultsFile() = runBlocking {
        val datasource = HeaderFactory(json, Logger2(0))

        val rules = datasource.fetchRemoteConfig().getOrThrow()
        assertEquals("8.0.0", rules.forcedVersion.android.version)
        assertEquals("8.2.1", rules.suggestedVersion.android.version)
        // no maintenance message by default
        assertNull(rules.appDisabled)

        val locales = datasource.fetchLocales().getOrThrow()
        assertEquals(listOf("FR", "ES"), locales.map { it.country })
        // France has stores, Spain none
        assertTrue(locales.all { l -> l.environments.all { it.api == "https://api.shop.example/" && ("stores" in it.features!!) == (l.country == "FR") } })
        assertEquals(locales, datasource.localesState.value!!.getOrThrow())
        assertEquals(100L, datasource.fetchSamplingRate().getOrThrow())
    }

    @Test
    fun theSettingPointsTheEnvironmentsApiAtThisMachine() = runBlocking {
        // The value is the old base and the new one, separated by a bar. Every environment's api
        // must end up as the new one.
        System.setProperty("firebase.remoteconfig.replace", "https://api.shop.example/|http://127.0.0.1:18080/")
        val locales = HeaderFactory(json, Logger2(0)).fetchLocales().getOrThrow()
        assertEquals(setOf("http://127.0.0.1:18080/"), locales.flatMap { l -> l.environments.map { it.api } }.toSet())
    }

    @Test
    fun aBlankValueIsAFailureNotAnEmptyModel() = runBlocking {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val datasource = HeaderFactory(remoteConfig, json, Logger2(0))
        // With a whitespace-only value, fetchRemoteConfig returns a failure naming the key and
        // also publishes that failure to appRulesState.
        remoteConfig.setDefaultsAsync(mapOf("v8_appRules" to "  "))
        val result = datasource.fetchRemoteConfig()
        assertEquals("Cannot get 'v8_appRules'", result.exceptionOrNull()!!.message)
        assertTrue(datasource.appRulesState.value!!.isFailure)
    }
}
