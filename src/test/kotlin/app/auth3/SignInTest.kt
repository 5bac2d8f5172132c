package app.auth3

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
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
import com.lorvavo.kiabi.SECOND_USER
import com.lorvavo.kiabi.TEST_USER
import com.lorvavo.kiabi.asTestUser
import com.lorvavo.kiabi.chooseFrance
import com.lorvavo.kiabi.finishStartedForResult
import com.lorvavo.kiabi.freshStart
import com.lorvavo.kiabi.texts
import com.lorvavo.kiabi.waitForTexts
import com.lorvavo.kiabi.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import shopserver.ShopServer
import com.lorvavo.kiabi.launchMain
import com.lorvavo.kiabi.loadedUrl
import com.lorvavo.kiabi.signIn
import com.lorvavo.kiabi.settle

/** A user signs in from the onboarding's log-in step and from the wish list's prompt; the app's post-login work runs. */
@RunWith(AndroidJUnit4::class)
class SignInTest {
    private val app = ApplicationProvider.getApplicationContext<KiabiApplication>()
    private val prefs = UserPreferences(app.userDataStore, Json)

    /** France chosen, no Batch calls yet; then [block]. */
    private fun signIn(block: (ShopServer) -> Unit) = freshStart { server ->
        Batch.calls.clear()
        chooseFrance()
        block(server)
    }

    /** Waits until the stored session's token is one the backend issued to the user, who is identified with Batch and whose account was read. */
    private fun waitForSignedIn(server: ShopServer) {
        val token = { runBlocking { prefs.dataStore.data.first()[prefs.authToken] } }
        waitUntil({ listOf(token(), Batch.calls, server.requests) }) {
            token().let { t -> t != null && server.validTokens.any { it.startsWith("at-") && t.contains(it) } } &&
                "Profile.identify(u1)" in Batch.calls && server.requests.any { it.startsWith("GET /v1/account/me") }
        }
    }

    /** Runs what [scenario]'s activity starts for a result as [user], once it has started it. */
    private fun finishSignIn(scenario: ActivityScenario<*>, user: String = TEST_USER) {
        waitUntil { var started = false; scenario.onActivity { started = shadowOf(it).peekNextStartedActivityForResult() != null }; started }
        scenario.onActivity { asTestUser(user) { finishStartedForResult(it) } }
    }

    @Test fun signInFromTheLogInStep() = signIn { server ->
        // country, favourite store and privacy answered: the onboarding opens on its log-in step
        runBlocking { app.userDataStore.edit { it[prefs.ignoreFavoriteStore] = true; it[prefs.hasRespondedPrivacy] = true } }
        val link = android.net.Uri.parse("https://www.shop.example/fr/cart")
        ActivityScenario.launch<OnboardingActivity>(android.content.Intent(app, OnboardingActivity::class.java).setData(link)).use { scenario ->
            scenario.waitForTexts("Log in")
            click("Log in")
            finishSignIn(scenario)
            waitForSignedIn(server)
            // signed in, the onboarding is complete: the main screen opens with the link the onboarding was opened with
            var next: android.content.Intent? = null
            waitUntil { scenario.onActivity { next = shadowOf(it).peekNextStartedActivity() }; next?.component?.className == MainActivity::class.java.name }
            org.junit.Assert.assertEquals(link, next!!.data)
        }
    }

    @Test fun signInFromTheWishListPrompt() = signIn { server ->
        launchMain().use { scenario ->
            scenario.onActivity { it.navController.navigate(MainTab.WISHLIST.route) }
            val loggedOut = app.getString(com.lorvavo.kiabi.R.string.wishlist_logged_out)
            scenario.waitForTexts(loggedOut, "Log in")
            val windows = WindowManagerGlobal.getInstance().windowViews.size
            click("Log in")
            // the sign-in sheet's own button, in a window of its own
            waitUntil { WindowManagerGlobal.getInstance().windowViews.size > windows && clickable("Log in") != null }
            click("Log in")
            finishSignIn(scenario)
            waitForSignedIn(server)
            waitUntil({ scenario.texts() }) { loggedOut !in scenario.texts() }
            // the account holds no wish list yet: the tab shows its empty message
            scenario.waitForTexts(app.getString(com.lorvavo.kiabi.R.string.wishlist_empty))
        }
    }

    /** Signed out, the account tab shows its log-in panel; signed in from it, the account page with the loyalty card. */
    @Test fun signInFromTheAccountTab() = signIn { server ->
        launchMain().use { scenario ->
            scenario.onActivity { it.navController.navigate(MainTab.ACCOUNT.route) }
            scenario.waitForTexts("Settings panel continue")
            click("Settings panel continue")
            finishSignIn(scenario)
            waitForSignedIn(server)
            scenario.waitForTexts("FID0001")
            // the chosen country's account page
            var loaded: String? = null
            waitUntil({ loaded }) { scenario.onActivity { loaded = loadedUrl(it) }; loaded == server.baseUrl + "fr/account" }
        }
    }

    /**
     * A user whose account answers without a loyalty card yet (issued just after, as for a new account) sees the
     * card on the account tab once it is issued: the sign-in's account sync looks again 15 s later.
     */
    @Test fun aCardIssuedJustAfterSignInShowsOnTheAccountTab() = signIn { server ->
        launchMain().use { scenario ->
            scenario.onActivity { it.navController.navigate(MainTab.ACCOUNT.route) }
            scenario.waitForTexts("Settings panel continue")
            click("Settings panel continue")
            finishSignIn(scenario, SECOND_USER)
            waitUntil({ server.requests }) { server.requests.any { it.startsWith("GET /v1/account/me") } }
            server.issueCard("u2", "FID0002")
            scenario.waitForTexts("FID0002")
        }
    }

    /** A card changed while the app was closed shows on the account tab at the next start (the main screen's account flow). */
    @Test fun theNextStartShowsTheAccountsNewCard() = signIn { server ->
        server.issueCard("u2", "FID0002")
        launchMain().use { scenario ->
            scenario.onActivity { signIn(it, SECOND_USER) }
            waitUntil { runBlocking { prefs.dataStore.data.first()[prefs.fidCardNumber] } == "FID0002" }
        }
        server.issueCard("u2", "FID0003")
        launchMain().use { scenario ->
            scenario.onActivity { it.navController.navigate(MainTab.ACCOUNT.route) }
            scenario.waitForTexts("FID0003")
        }
    }

    /** A sign-in refused from the account tab's log-in panel (a user the identity service doesn't know): its error shows. */
    @Test fun aRefusedSignInFromTheAccountTabShowsItsError() = signIn { _ ->
        launchMain().use { scenario ->
            scenario.onActivity { it.navController.navigate(MainTab.ACCOUNT.route) }
            scenario.waitForTexts("Settings panel continue")
            click("Settings panel continue")
            finishSignIn(scenario, "nobody@example.com")
            scenario.waitForTexts(app.getString(com.lorvavo.kiabi.R.string.common_message_errorMessage))
        }
    }

    /**
     * The sign-in service's profile read fails after the code exchange: the log-in screen ends with its error (its
     * log-out has no stored token yet) and the account tab shows it; a new log-in once the service answers signs in.
     */
    @Test fun aFailedProfileReadShowsItsErrorAndALaterLogInWorks() = signIn { server ->
        server.failures["GET /identity/v1/userinfo"] = 500
        launchMain().use { scenario ->
            scenario.onActivity { it.navController.navigate(MainTab.ACCOUNT.route) }
            scenario.waitForTexts("Settings panel continue")
            click("Settings panel continue")
            finishSignIn(scenario)
            scenario.waitForTexts(app.getString(com.lorvavo.kiabi.R.string.common_message_errorMessage))
            server.failures.clear()
            click("Settings panel continue")
            finishSignIn(scenario)
            scenario.waitForTexts("FID0001")
        }
    }

    /**
     * The sign-in service unreachable at start (the identity client's first initialisation fails): once it answers
     * again, the account tab's log-in signs in (the client initialises again for the chosen environment).
     */
    @Test fun theLogInWorksOnceTheSignInServiceAnswersAgain() = freshStart { server ->
        val port = java.net.URI(server.baseUrl).port
        server.close()
        chooseFrance()
        launchMain().use { scenario ->
            settle()
            ShopServer().start(port).use {
                scenario.onActivity { it.navController.navigate(MainTab.ACCOUNT.route) }
                scenario.waitForTexts("Settings panel continue")
                click("Settings panel continue")
                finishSignIn(scenario)
                scenario.waitForTexts("FID0001")
            }
        }
    }

    /** The top-most clickable node showing [text], in any window (the sheet has its own). */
    private fun clickable(text: String): SemanticsNode? {
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { nodes += n; n.children.forEach(::walk) }
        fun view(v: View) {
            if (v is RootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
        }
        WindowManagerGlobal.getInstance().windowViews.reversed().forEach(::view)
        return nodes.filter { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") == text }.firstNotNullOfOrNull { n ->
            generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
        }
    }

    /** Clicks the top-most clickable node showing [text]. */
    private fun click(text: String) = clickable(text)!!.config[SemanticsActions.OnClick].action!!.invoke()
}
