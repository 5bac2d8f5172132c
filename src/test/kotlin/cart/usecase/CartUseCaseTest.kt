/*
 * Tests the cart use cases against a replacement shop server that each test instance starts and
 * closes after the test. The repository keeps the cart id and item count in the user DataStore,
 * which the rule empties before each test. AddToCartUseCase creates a cart on its first add and
 * reuses the stored id after that. A cart id reported by the page replaces the native one. A
 * stored id the server does not know ends the add in an error. storedCount reads back the count
 * that the adds and refreshes wrote.
 */
package cart.usecase

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.preferences.userDataStore
import app.prefs.CartFlow
import app.prefs.UserPreferences
import app.remote.CartRepository
import app.webview.MessageData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import com.lorvavo.kiabi.EmptyPreferences
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import result.ErrorResult
import result.IdleState
import result.SuccessResult
import shopserver.ShopServer
import com.lorvavo.kiabi.apiServices

/** The cart use cases over CartRepository and the user DataStore, against the replacement shop server. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class CartUseCaseTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server with no carts.
     * stop() closes it.
     */
    private val server = ShopServer().start()
    private val api = apiServices(server.baseUrl)
    private val prefs = UserPreferences(ApplicationProvider.getApplicationContext<Context>().userDataStore, Json { ignoreUnknownKeys = true })
    private val repository = CartRepository(prefs, api.cart)

    /**
     * Gives this test an empty DataStore at its start, and the next test a new one of its own.
     */
    @get:Rule val preferences = EmptyPreferences()

    @After
    fun stop() = server.close()

    private fun storedCount() = runBlocking { CartFlow(prefs.dataStore.data, prefs, 3).first() }

    @Test
    fun firstItemCreatesTheCartAndTheNextOneGoesToIt() = runBlocking {
        val addCustomItem = AddToCartUseCase(repository, 0)
        assertEquals(listOf(IdleState, SuccessResult(Unit)), addCustomItem.addToCart("R1001BLUS", "custo-1", "PERSO").toList())
        // After the first add, the repository holds the id of the cart that the server created for
        // it.
        val cartId = repository.cartSessionId()!!
        addCustomItem.addToCart("R1003BLK38", "custo-2", "PERSO").toList()

        // one cart on the server, holding both items; its id and count kept on the device
        assertEquals(mapOf(cartId to listOf("R1001BLUS", "R1003BLK38")), server.carts)
        assertEquals(cartId, repository.cartSessionId())
        assertEquals(2, storedCount())

        // the refresh flow starts idle and reads the count back from the server
        server.carts.getValue(cartId) += "R1001BLUM"
        // The third item was added on the server only. The flow's first emission is IdleState, and
        // collecting it to its end stores the server's count, 3.
        assertEquals(IdleState, CartFlowBuilder(repository, 1).cartFlow().toList().first())
        assertEquals(3, storedCount())
    }

    /** NavigateToCart from the page: the native cart takes over the web cart, and the next add goes to it. */
    @Test
    fun theCartThePageReportsBecomesTheNativeCart() = runBlocking {
        server.carts["web-cart"] = mutableListOf("R1001BLUS")
        val message = Json { ignoreUnknownKeys = true }.decodeFromString(
            MessageData.serializer(), """{"action":"NavigateToCart","sessionGuid":"web-cart","nbArticles":1}"""
        )
        // Hands the page's guid and count to the repository, which stores them as the native cart.
        // A missing nbArticles counts as 0.
        repository.addToCart(message.sessionGuid!!, message.nbArticles ?: 0).toList()
        assertEquals(1, storedCount())

        AddToCartUseCase(repository, 0).addToCart("R1003BLK38", "custo-1", "PERSO").toList()
        // The custom item joins "web-cart", the adopted cart, and no new cart is created.
        assertEquals(listOf("R1001BLUS", "R1003BLK38"), server.carts["web-cart"])
        assertEquals(2, storedCount())
    }

    @Test
    fun aCartTheServerNoLongerKnowsEndsInAnError() = runBlocking {
        // Stores a cart id that the server holds no cart for.
        prefs.setAuthProfile("gone-cart")
        val results = AddToCartUseCase(repository, 0).addToCart("R1001BLUS", "custo-1", "PERSO").toList()
        // The add's last emission is the error, and no replacement cart is created on the server.
        assertTrue(results.last() is ErrorResult)
        assertTrue(server.carts.isEmpty())
    }
}
