/*
 * Starts a ShopServer only to learn its base URL and closes it at once, so the catalogue requests
 * that follow reach an address with nothing listening. toList collects the flow from
 * observeCatalog until it completes. The flow must begin with IdleState and end with an
 * ErrorResult.
 */
package app.usecases

import android.app.Application
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.remote.CategoriesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import result.ErrorResult
import result.IdleState
import shopserver.ShopServer
import com.lorvavo.kiabi.apiServices

/** The catalogue through the app's CatalogUseCases (getCatalog = BridgeHandler.observeCatalog) when the shop server is gone (its tree: CatalogueFlowTest). */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class CatalogUseCasesTest {
    @Test
    fun anUnreachableBackendEndsInAnError() = runBlocking {
        // use closes the server before the URL is passed on, which is what makes the backend
        // unreachable.
        val baseUrl = ShopServer().start().use { it.baseUrl }
        // toList returns only once the flow completes, so this line also requires observeCatalog
        // to finish after reporting the error.
        val states = (CatalogUseCases(CategoriesRepository(apiServices(baseUrl).categories)).getCatalog.observeCatalog() as Flow<*>).toList()
        assertEquals(IdleState, states.first())
        assertTrue(states.last() is ErrorResult)
    }
}
