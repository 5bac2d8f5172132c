/*
 * Calls ConfigLoadCallback's onComplete directly with an already completed task, then reads what
 * the datasource publishes. The integer argument differs between the rules read and the locales
 * read.
 */
package app.remoteconfig

import android.app.Application
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.ui3.Logger2
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The fetch's completion callback reads the config into the datasource's flows. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ConfigLoadCallbackTest {
    @Test
    fun aCompletedFetchPublishesTheRulesAndABlankValueAsAFailure() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val datasource = HeaderFactory(remoteConfig, Json { ignoreUnknownKeys = true; explicitNulls = false }, Logger2(0))

        ConfigLoadCallback(datasource, 1).onComplete(Tasks.forResult<Any>(Unit))
        assertEquals("8.0.0", datasource.appRulesState.value!!.getOrThrow().forcedVersion.android.version)

        // A value of a single space counts as blank. The locales read therefore fails with the key
        // named in its message instead of giving an empty list.
        remoteConfig.setDefaultsAsync(mapOf("v8_locales" to " "))
        ConfigLoadCallback(datasource, 0).onComplete(Tasks.forResult<Any>(Unit))
        assertEquals("Cannot get 'v8_locales'", datasource.localesState.value!!.exceptionOrNull()!!.message)
    }
}
