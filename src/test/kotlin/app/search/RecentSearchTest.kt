package app.search

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.catalog.click
import app.catalog.nodes
import app.catalog.startMainActivity
import app.catalog.texts
import com.lorvavo.kiabi.settle
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import shopserver.ShopServer

/** A submitted search is kept as a recent search (Room); the search screen lists it and a tap searches it again. */
@RunWith(AndroidJUnit4::class)
class RecentSearchTest {
    @Test fun aSubmittedSearchComesBackAsARecentSearch() {
        val server = ShopServer.startLocal()
        System.setProperty("firebase.remoteconfig.replace", server.remoteConfigReplacement)
        startMainActivity().use { scenario ->
            for (step in listOf("search", "Search for a product")) {
                scenario.onActivity { click(it, step) }
                settle()
            }
            scenario.onActivity { activity ->
                val field = nodes(activity).first { SemanticsActions.SetText in it.config }
                field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("cotton"))
                field.config[SemanticsActions.OnImeAction].action!!.invoke()
            }
            settle()
            fun searches() = server.requests.count { it.startsWith("GET /v1/products/search") && "terms=cotton" in it }
            val first = searches()
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            settle()
            scenario.onActivity { click(it, "cotton") }
            settle()
            assertTrue(server.requests.toString(), first > 0 && searches() > first)
            scenario.onActivity { assertTrue(texts(it).containsAll(listOf("Blue cotton t-shirt", "Red cotton t-shirt"))) }
        }
    }
}
