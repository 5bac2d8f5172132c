package app.search

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorvavo.kiabi.startMainActivity
import com.lorvavo.kiabi.click
import com.lorvavo.kiabi.submitSearch
import com.lorvavo.kiabi.freshStart
import com.lorvavo.kiabi.waitForTexts
import com.lorvavo.kiabi.waitUntil
import com.lorvavo.kiabi.clickThrough
import com.lorvavo.kiabi.nodes
import com.lorvavo.kiabi.settle
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import android.os.Looper
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith

/** A submitted search is kept as a recent search (Room); the search screen lists it and a tap searches it again. */
@RunWith(AndroidJUnit4::class)
class RecentSearchTest {
    @Test fun aSubmittedSearchComesBackAsARecentSearch() = freshStart { server ->
        startMainActivity().use { scenario ->
            scenario.submitSearch("cotton")
            fun searches() = server.requests.count { it.startsWith("GET /v1/products/search") && "terms=cotton" in it }
            waitUntil({ server.requests }) { searches() > 0 }
            val first = searches()
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            // back on the search field, which keeps the text: emptied, it lists the recent searches
            scenario.onActivity { a -> nodes(a).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("")) }
            settle()
            scenario.waitForTexts("cotton")
            scenario.onActivity { click(it, "cotton") }
            waitUntil({ server.requests }) { searches() > first }
            scenario.waitForTexts("Blue cotton t-shirt", "Red cotton t-shirt")
        }
    }

    /**
     * Typing on within the view model's 500 ms pause: the field keeps what was typed last (the earlier text, published
     * meanwhile, came back into it), and the search key searches it.
     */
    @Test fun textTypedQuicklyIsSearchedAsTyped() = freshStart { server ->
        startMainActivity().use { scenario ->
            scenario.clickThrough("search", "Search for a product")
            waitUntil { var found = false; scenario.onActivity { a -> found = nodes(a).any { SemanticsActions.SetText in it.config } }; found }
            val field = { a: android.app.Activity -> nodes(a).first { SemanticsActions.SetText in it.config }.config }
            scenario.onActivity { field(it)[SemanticsActions.SetText].action!!(AnnotatedString("je")) }
            shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS)
            scenario.onActivity { field(it)[SemanticsActions.SetText].action!!(AnnotatedString("jeans")) }
            shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS)
            scenario.onActivity { field(it)[SemanticsActions.OnImeAction].action!!() }
            waitUntil({ server.requests }) { server.requests.any { it.startsWith("GET /v1/products/search") && "terms=" in it } }
            assertTrue(server.requests.toString(), server.requests.any { it.startsWith("GET /v1/products/search") && it.endsWith("terms=jeans") })
        }
    }
}
