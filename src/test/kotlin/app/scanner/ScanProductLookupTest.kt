/*
 * Checks the EAN lookup of ProductCaches against a local shop server: each test collects the whole
 * status flow, which opens with IdleState and then gives a product for a known barcode or a 404
 * error for an unknown one.
 */
package app.scanner

import androidx.test.ext.junit.runners.AndroidJUnit4
import api.services.ApiServices
import app.dto.ProductDtoApiModel
import app.remote.ProductCaches
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import result.ErrorResult
import result.IdleState
import result.SuccessResult
import retrofit2.HttpException
import shopserver.ShopServer
import com.lorvavo.kiabi.memoryDatabase
import com.lorvavo.kiabi.apiServices

/** A scanned barcode is looked up by EAN on the shop API (the replacement server). */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class ScanProductLookupTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own started server and
     * in-memory database, and stop() closes both afterwards.
     */
    private val server = ShopServer().start()
    private val db = memoryDatabase()
    private val api = apiServices(server.baseUrl)
    /**
     * Built on the server's search and detail services, with the in-memory database's store DAO.
     */
    private val products = ProductCaches(ApiServices(api.productSearch, api.productDetail), db.storeDao())

    @After
    fun stop() {
        db.close()
        server.close()
    }

    @Test
    fun knownBarcodeGivesItsProduct() = runBlocking {
        val shown = products.productStatusByEan("3600000000031").toList()
        assertEquals(IdleState, shown[0])
        assertEquals("P1003", ((shown[1] as SuccessResult<*>).value as ProductDtoApiModel).id)
    }

    @Test
    fun unknownBarcodeGivesAnError() = runBlocking {
        val shown = products.productStatusByEan("0000000000000").toList()
        // Exactly two emissions: the idle state, then the error, with no product between them.
        assertEquals(2, shown.size)
        assertEquals(404, ((shown[1] as ErrorResult).cause as HttpException).code())
    }
}
