package app.ui.product

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.navigation2.NavigationActionLambda
import app.ui.screens.NetworkMappers
import com.lorvavo.kiabi.activity.KiabiApplication
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import com.lorvavo.kiabi.resetComposeDispatcher
import com.lorvavo.kiabi.setOnline
import com.lorvavo.kiabi.settle
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import androidx.datastore.preferences.core.edit
import app.preferences.userDataStore
import shopserver.ShopServer

/** The product page as a product tile opens it from MainActivity (C1), and its add to cart (C2). */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h2000dp") // tall enough for the whole page without scrolling
class ProductDetailFlowTest {
    @Test fun productPageShowsTheProductAndAddsASizeToTheBackendCart() {
        val server = ShopServer.startLocal()
        System.setProperty("firebase.remoteconfig.replace", server.remoteConfigReplacement)
        setOnline(true)
        resetComposeDispatcher()
        // animations at a device's default scale (an earlier test in this JVM may have turned them off, which hides the page)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        android.provider.Settings.Global.putFloat(app.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
        // the preferences (a stored cart session) outlive a test in this JVM: start without a cart
        runBlocking { ApplicationProvider.getApplicationContext<android.app.Application>().userDataStore.edit { it.clear() } }
        // the French environment, as the onboarding's country step keeps it
        val countries = ApplicationProvider.getApplicationContext<KiabiApplication>().countryRepository
        val france = with(NetworkMappers) { countries.locales().first { it.country == "FR" }.toDomain() }
        runBlocking { countries.setSelectedEnvironment(france.availableEnvironments.first()) }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            settle()
            // a product tile's click
            scenario.onActivity { NavigationActionLambda(it.navController as NavHostController, 2)("P1001") }
            settle(); settle()
            scenario.onActivity { activity ->
                assertTrue(texts(activity).toString(), texts(activity).contains("Blue cotton t-shirt"))
                click(activity, "product detail add to cart")
            }
            settle(); settle()
            // the default size (the first in stock) is in a new cart of the backend
            assertEquals(listOf("R1001BLUS"), server.carts.values.single())
        }
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
        fun view(v: View) {
            if (v is RootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
        }
        view(activity.window.decorView)
        return all
    }

    private fun texts(activity: Activity): List<String> =
        nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") }

    private fun click(activity: Activity, text: String) {
        var node: SemanticsNode? = nodes(activity).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") == text }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
