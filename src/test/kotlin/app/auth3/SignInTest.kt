package app.auth3

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.navigation2.MainTab
import app.preferences.userDataStore
import app.prefs.UserPreferences
import com.batch.android.Batch
import com.lorvavo.kiabi.activity.KiabiApplication
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import com.lorvavo.kiabi.activity.presentation.activity.onboarding.OnboardingActivity
import com.lorvavo.kiabi.asTestUser
import com.lorvavo.kiabi.finishStartedForResult
import com.lorvavo.kiabi.resetComposeDispatcher
import com.lorvavo.kiabi.screenTexts
import com.lorvavo.kiabi.setOnline
import com.lorvavo.kiabi.settle
import com.lorvavo.kiabi.withoutInfiniteAnimations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import scoring.CountryRoomModel
import shopserver.ShopServer

/** A user signs in from the onboarding's log-in step and from the wish list's prompt; the app's post-login work runs. */
@RunWith(AndroidJUnit4::class)
class SignInTest {
    private val app = ApplicationProvider.getApplicationContext<KiabiApplication>()
    private val prefs = UserPreferences(app.userDataStore, Json)
    private val server = ShopServer.startLocal()

    @Before fun start() {
        System.setProperty("firebase.remoteconfig.replace", server.remoteConfigReplacement)
        setOnline(true)
        resetComposeDispatcher()
        Batch.calls.clear()
        // France chosen; the DataStore outlives a test in this JVM
        runBlocking(Dispatchers.IO) {
            app.userDataStore.edit { it.clear() }
            app.reach5Factory.countryRepository.countryDao.insert(CountryRoomModel("FR", "production"))
        }
    }

    /** The stored session's token is one the backend issued to the user, who is identified with Batch and whose account was read. */
    private fun assertSignedIn() {
        val token = runBlocking { prefs.dataStore.data.first()[prefs.authToken] }!!
        assertTrue(token, server.validTokens.any { it.startsWith("at-") && token.contains(it) })
        assertTrue(Batch.calls.toString(), "Profile.identify(u1)" in Batch.calls)
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("GET /v1/account/me") })
    }

    @Test fun signInFromTheLogInStep() {
        // country, favourite store and privacy answered: the onboarding opens on its log-in step
        runBlocking { app.userDataStore.edit { it[prefs.ignoreFavoriteStore] = true; it[prefs.hasRespondedPrivacy] = true } }
        withoutInfiniteAnimations {
            ActivityScenario.launch(OnboardingActivity::class.java).use { scenario ->
                settle()
                scenario.onActivity { click("Log in") }
                settle()
                scenario.onActivity { asTestUser { finishStartedForResult(it) } }
                settle()
                assertSignedIn()
                // signed in, the onboarding is complete: the main screen opens
                scenario.onActivity { assertEquals(MainActivity::class.java.name, shadowOf(it).nextStartedActivity?.component?.className) }
            }
        }
    }

    @Test fun signInFromTheWishListPrompt() {
        withoutInfiniteAnimations {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                settle()
                scenario.onActivity { it.navController.navigate(MainTab.WISHLIST.route) }
                settle()
                val loggedOut = app.getString(com.lorvavo.kiabi.R.string.wishlist_logged_out)
                scenario.onActivity { assertTrue(loggedOut in screenTexts(it)); click("Log in") }
                settle()
                // the sign-in sheet's own button
                scenario.onActivity { click("Log in") }
                settle()
                scenario.onActivity { asTestUser { finishStartedForResult(it) } }
                settle()
                assertSignedIn()
                scenario.onActivity { assertTrue(screenTexts(it).toString(), loggedOut !in screenTexts(it)) }
            }
        }
    }

    /** Clicks the top-most clickable node showing [text], in any window (the sheet has its own). */
    private fun click(text: String) {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val windows = (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).reversed()
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { nodes += n; n.children.forEach(::walk) }
        fun view(v: View) {
            if (v is RootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
        }
        windows.forEach(::view)
        val node = nodes.filter { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") == text }.firstNotNullOf { n ->
            generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
