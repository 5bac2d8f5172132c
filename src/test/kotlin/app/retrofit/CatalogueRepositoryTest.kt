/*
 * Loads the catalogue from a local shop server through CategoriesRepository, then looks categories
 * up by id. The flow starts with IdleState and ends with a success holding two categories in
 * allCategories. Later lookups are served from memory, which the server shows by recording a
 * single categories request.
 */
package app.retrofit

import app.remote.CategoriesRepository
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import result.IdleState
import result.SuccessResult
import shopserver.ShopServer
import com.lorvavo.kiabi.apiServices

/** The catalogue through CategoriesRepository: one backend call, then the tree from memory. */
class CatalogueRepositoryTest {
    @Test
    fun catalogueIsLoadedOnceAndSearchedById() = runBlocking {
        ShopServer().start().use { server ->
            val api = apiServices(server.baseUrl)
            val repository = CategoriesRepository(api.categories)

            val states = repository.getCatalog().toList()
            assertEquals(IdleState, states.first())
            assertEquals(2, (states.last() as SuccessResult).value!!.allCategories!!.size)

            assertEquals("Jeans", repository.getCategoryFromId("c-jeans")!!.label)
            assertTrue(repository.getCategoryFromId("c-none") == null)
            // Counting by prefix also catches any query-string variant of the categories call.
            assertEquals(1, server.requests.count { it.startsWith("GET /v1/categories") })
        }
    }
}
