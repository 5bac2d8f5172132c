package app.places

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.navigation2.StoreDetailRoute
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import com.lorvavo.kiabi.resetComposeDispatcher
import com.lorvavo.kiabi.setOnline
import com.lorvavo.kiabi.settle
import com.lorvavo.kiabi.withoutInfiniteAnimations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import scoring.CountryRoomModel
import shopserver.ShopServer

@RunWith(AndroidJUnit4::class)
class StoreDetailScreenTest {
    /** A store's detail page shows the backend store with its week of opening hours. */
    @Test fun storeDetailShowsTheOpeningHours() {
        System.setProperty("firebase.remoteconfig.replace", ShopServer.startLocal().remoteConfigReplacement)
        setOnline(true)
        resetComposeDispatcher()
        withoutInfiniteAnimations {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                settle()
                // France chosen at onboarding (its environment gives the shop's API)
                scenario.onActivity { activity ->
                    val countries = activity.mainViewModel.wishListUseCase.countryRepository
                    runBlocking(Dispatchers.IO) { countries.countryDao.insert(CountryRoomModel("FR", "production")) }
                }
                settle()
                scenario.onActivity { it.navController.navigate(StoreDetailRoute("S01", "Lille Centre")) }
                settle()
                scenario.onActivity { activity ->
                    val texts = mutableListOf<String>()
                    fun walk(n: SemanticsNode) { n.config.getOrNull(SemanticsProperties.Text)?.let { texts += it.joinToString(" ") }; n.children.forEach(::walk) }
                    fun view(v: View) {
                        if (v is RootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
                        if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
                    }
                    view(activity.window.decorView)
                    assertTrue(texts.toString(), texts.contains("Lille Centre"))
                    assertTrue(texts.toString(), texts.contains("Monday 09:30 - 19:30"))
                }
            }
        }
    }
}
