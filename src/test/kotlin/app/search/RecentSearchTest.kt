package app.search

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorvavo.kiabi.startMainActivity
import com.lorvavo.kiabi.click
import com.lorvavo.kiabi.submitSearch
import com.lorvavo.kiabi.freshStart
import com.lorvavo.kiabi.waitForTexts
import com.lorvavo.kiabi.waitUntil
import org.junit.Test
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
            scenario.waitForTexts("cotton")
            scenario.onActivity { click(it, "cotton") }
            waitUntil({ server.requests }) { searches() > first }
            scenario.waitForTexts("Blue cotton t-shirt", "Red cotton t-shirt")
        }
    }
}
