package app.retrofit

import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import shopserver.ShopServer
import com.lorvavo.kiabi.apiServices

/** The failures the repositories turn into error results: 404, 401 and no network. */
class ErrorPathsTest {
    private fun services(server: ShopServer) =
        apiServices(server.baseUrl)

    @Test
    fun unknownProductIs404() = runBlocking {
        ShopServer().start().use { server ->
            val error = runCatching { services(server).productDetail.getProductById("nope") }.exceptionOrNull()
            assertEquals(404, (error as HttpException).code())
            assertTrue(error.response()!!.errorBody()!!.string().contains("PRODUCT_NOT_FOUND"))
        }
    }

    @Test
    fun accountWithoutTokenIs401() = runBlocking {
        ShopServer().start().use { server ->
            val error = runCatching { services(server).account.getAccount(null, "1") }.exceptionOrNull()
            assertEquals(401, (error as HttpException).code())
        }
    }

    @Test
    fun noNetworkIsIOException() = runBlocking {
        val server = ShopServer().start()
        val api = services(server)
        server.close()
        val error = runCatching { api.categories.getCategories() }.exceptionOrNull()
        assertTrue(error.toString(), error is IOException)
    }
}
