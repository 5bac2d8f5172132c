/*
 * Builds a ContentViewModel from an in-memory database, a temporary preferences file and a country
 * repository backed by the header config, then checks what it emits. The primary state goes from
 * idle to the config's countries. The secondary state follows the environment the repository
 * stores. Running ObserveStateCoroutine afterwards writes a preference that CartFlow, reading the
 * same data store, returns as true.
 */
package app.ui.content

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.model2.CountryEntity
import app.prefs.CartFlow
import app.prefs.UserPreferences
import app.remote.CountryRepository
import app.remote.RemoteConfigRepository
import app.remoteconfig.HeaderFactory
import app.ui3.Logger2
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import result.IdleState
import result.SuccessResult
import com.lorvavo.kiabi.memoryDatabase

/** The onboarding's environment step: the countries of the remote config, the kept choice, the skipped store step. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class EnvironmentStepTest {
    /**
     * Each test gets a fresh folder, so the preferences file starts empty.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Each test instance opens its own in-memory database, and close releases it after the test.
     */
    private val db = memoryDatabase()

    @After
    fun close() = db.close()

    @Test
    fun countriesComeFromTheConfigAndTheChoiceIsKept() = runBlocking {
        val json = Json { ignoreUnknownKeys = true; explicitNulls = false }
        val config = HeaderFactory(json, Logger2(0))
        val countries = CountryRepository(db.countryDao(), config)
        val prefs = UserPreferences(PreferenceDataStoreFactory.create { File(tmp.root, "user.preferences_pb") }, json)
        val viewModel = ContentViewModel(countries, RemoteConfigRepository(config), prefs)

        // take(2) stops collecting after the idle state and the first loaded state, so toList
        // returns instead of waiting on an open flow.
        val states = viewModel.primaryState.take(2).toList()
        assertEquals(IdleState, states[0])
        @Suppress("UNCHECKED_CAST")
        val list = (states[1] as SuccessResult<*>).value as List<CountryEntity>
        assertEquals(listOf("FR", "ES"), list.map { it.countryCode })
        // Before any choice, the secondary state is already a success holding null rather than
        // idle.
        assertEquals(SuccessResult<Any?>(null), viewModel.secondaryState.first())

        // The first country's first environment is the one that has no stores.
        val environment = list.first().availableEnvironments.first()
        countries.setSelectedEnvironment(environment)
        assertEquals(SuccessResult(environment), viewModel.secondaryState.first())

        // an environment without stores: the favourite-store step is skipped from now on
        ObserveStateCoroutine(viewModel).run()
        assertTrue(CartFlow(prefs.dataStore.data, prefs, 7).first() as Boolean)
    }
}
