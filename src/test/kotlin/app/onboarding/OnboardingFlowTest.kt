package app.onboarding

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.model2.EnvironmentEntity
import com.lorvavo.kiabi.activity.presentation.activity.onboarding.OnboardingActivity
import com.lorvavo.kiabi.resetComposeDispatcher
import com.lorvavo.kiabi.setOnline
import com.lorvavo.kiabi.settle
import com.lorvavo.kiabi.withoutInfiniteAnimations
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import androidx.test.core.app.ApplicationProvider
import androidx.datastore.preferences.core.edit
import app.preferences.userDataStore
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import store.readiness.ReadinessStatus

@RunWith(AndroidJUnit4::class)
class OnboardingFlowTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            val server = shopserver.ShopServer.startLocal()
            System.setProperty("firebase.remoteconfig.replace", server.remoteConfigReplacement)
        }
    }

    /** Choosing France on the country step keeps it and moves the onboarding on to the favourite store step. */
    @Test fun pickingACountryMovesToTheFavouriteStoreStep() {
        setOnline(true)
        resetComposeDispatcher()
        // the preferences (onboarding markers) outlive a test in this JVM: a first start has none
        runBlocking { ApplicationProvider.getApplicationContext<android.app.Application>().userDataStore.edit { it.clear() } }
        ActivityScenario.launch(OnboardingActivity::class.java).use { scenario ->
            var status: ReadinessStatus? = null
            var environment: EnvironmentEntity? = null
            settle()
            scenario.onActivity { activity ->
                val viewModel = activity.onboardingViewModel
                activity.lifecycleScope.launch { viewModel.onboardingStatus.collect { status = it } }
                activity.lifecycleScope.launch {
                    viewModel.environmentUseCases.countryRepository.getSelectedEnvironment().collect { environment = it }
                }
            }
            settle()
            assertEquals(ReadinessStatus.COUNTRY_NOK, status)
            scenario.onActivity { activity ->
                assertTrue(texts(activity).containsAll(listOf("France", "Spain")))
                click(activity, "France")
            }
            settle()
            assertEquals("FR", environment?.countryCode)
            // France has stores: the favourite store step is next, and the country list has left the screen
            assertEquals(ReadinessStatus.FAVORITE_STORE_NOK, status)
            scenario.onActivity { activity -> assertFalse(texts(activity).contains("Spain")) }
        }
    }

    /** On the favourite store step, typing a city lists the stores around it, nearest first. */
    @Test fun typingACityListsItsStores(): Unit = withoutInfiniteAnimations {
        setOnline(true)
        resetComposeDispatcher()
        runBlocking { ApplicationProvider.getApplicationContext<android.app.Application>().userDataStore.edit { it.clear() } }
        ActivityScenario.launch(OnboardingActivity::class.java).use { scenario ->
            settle()
            scenario.onActivity { click(it, "France") }
            settle()
            scenario.onActivity { activity ->
                val field = nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
                field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Lille"))
            }
            settle()
            scenario.onActivity { activity ->
                val stores = texts(activity).filter { it in listOf("Lille Centre", "Lille Euralille", "Paris Gare") }
                assertEquals(listOf("Lille Centre", "Lille Euralille", "Paris Gare"), stores)
            }
        }
    }

    private fun roots(activity: Activity): List<SemanticsNode> {
        val found = mutableListOf<SemanticsNode>()
        fun view(v: View) {
            if (v is RootForTest) found += v.semanticsOwner.unmergedRootSemanticsNode
            if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
        }
        view(activity.window.decorView)
        return found
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
        roots(activity).forEach(::walk)
        return all
    }

    private fun texts(activity: Activity): List<String> =
        nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") }

    /** Clicks the nearest clickable node holding [text]. */
    private fun click(activity: Activity, text: String) {
        var node: SemanticsNode? = nodes(activity).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") == text }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
