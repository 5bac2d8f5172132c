package app.usecases

import android.app.Application
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.model2.CategoryGroups
import app.model2.TaxonomyNode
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
import result.SuccessResult
import shopserver.ShopServer
import com.lorvavo.kiabi.apiServices

/** The catalogue through the app's CatalogUseCases (getCatalog = BridgeHandler.observeCatalog) and the shop server. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class CatalogUseCasesTest {
    private fun useCases(baseUrl: String) =
        CatalogUseCases(CategoriesRepository(apiServices(baseUrl).categories))

    @Test
    fun catalogIsLoadingThenTheCategoryTree() = runBlocking {
        ShopServer().start().use { server ->
            val states = (useCases(server.baseUrl).getCatalog.observeCatalog() as Flow<*>).toList()
            assertEquals(IdleState, states.first())
            val groups = (states.last() as SuccessResult<*>).value as CategoryGroups
            val first = groups.allCategories.first() as TaxonomyNode
            assertEquals(listOf("c-tops", "c-jeans"), first.children.map { it.id })
        }
    }

    @Test
    fun anUnreachableBackendEndsInAnError() = runBlocking {
        val baseUrl = ShopServer().start().use { it.baseUrl }
        val states = (useCases(baseUrl).getCatalog.observeCatalog() as Flow<*>).toList()
        assertEquals(IdleState, states.first())
        assertTrue(states.last() is ErrorResult)
    }
}
