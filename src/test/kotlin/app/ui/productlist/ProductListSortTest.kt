package app.ui.productlist

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorvavo.kiabi.startMainActivity
import com.lorvavo.kiabi.activity.KiabiApplication
import com.lorvavo.kiabi.click
import com.lorvavo.kiabi.freshStart
import com.lorvavo.kiabi.waitForTexts
import com.lorvavo.kiabi.waitUntil
import com.lorvavo.kiabi.pendingDatadogClicks
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.lorvavo.kiabi.clickThrough

/** The product list's bar (AppBarContent, FilterBarContent) offers the remote-config sorts; a chosen sort reloads the list with it. */
@RunWith(AndroidJUnit4::class)
class ProductListSortTest {
    @Test fun aSortFromTheBarIsSentWithTheSearch() = freshStart { server ->
        startMainActivity().use { scenario ->
            scenario.clickThrough("search", "Tops", "Sort")
            scenario.waitForTexts("PRICE_ASC", "PRICE_DESC")
            scenario.onActivity { click(it, "PRICE_DESC") }
            waitUntil({ server.requests }) { server.requests.any {
                it.startsWith("GET /v1/products/search?categoryId=c-tops") && "sortDirection=DESC" in it && "sortField=price" in it
            } }
            scenario.waitForTexts("Blue cotton t-shirt", "Red cotton t-shirt")
        }
    }

    /** An applied sort is a filter change: the filter tracking (AppliedFiltersEffect -> FacetFilterSync) sends it; the sort's own click goes to Datadog. */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    @Test fun anAppliedSortIsTracked() = freshStart {
        startMainActivity().use { scenario ->
            val tracker = ApplicationProvider.getApplicationContext<KiabiApplication>().CATrackingRepository
            waitUntil { tracker.scope.isCompleted }
            val events = tracker.scope.getCompleted()!!.executed
            runCatching { com.datadog.android.Datadog.stopInstance() } // Datadog's clicks then wait in its tracker
            scenario.clickThrough("search", "Tops", "Sort", "PRICE_DESC")
            waitUntil({ events }) { synchronized(events) { events.any { it.name == "filters_active.display" } } }
            val sent = synchronized(events) { events.first { it.name == "filters_active.display" } }
            assertEquals(",Trier par", sent.additionalProperties["filter_type"])
            // and Datadog's click (the first commit's SortEventJob)
            waitUntil({ pendingDatadogClicks() }) { "Sort" in pendingDatadogClicks() }
        }
    }
}
