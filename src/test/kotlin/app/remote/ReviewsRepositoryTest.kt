/*
 * Fetches product reviews from a local shop server through ReviewsRepository. Each flow is
 * collected to a list and its last state is taken as the final result. The known product checks
 * the mapping of the first review and that the total count equals the number of reviews on the
 * page. The unknown product checks for an empty page with zero total pages.
 */
package app.remote

import app.model2.ReviewEntity
import app.model2.ReviewListEntity
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import result.SuccessResult
import shopserver.ShopServer
import com.lorvavo.kiabi.apiServices

/** Product reviews through ReviewsRepository: the page mapped to entities; an unknown product gives an empty page. */
class ReviewsRepositoryTest {
    @Test
    fun reviewsPageAndUnknownProduct() = runBlocking {
        ShopServer().start().use { server ->
            val api = apiServices(server.baseUrl)
            val repository = ReviewsRepository(api.productReviews)

            // Asks for page 0 with a page size of 10. The cast assumes the last emission is a
            // success.
            val page = (repository.getReviews("P1001", 0, 10, false).toList().last() as SuccessResult<ReviewListEntity>).value!!
            val first = page.reviews.first() as ReviewEntity
            assertEquals("rv1", first.id)
            assertEquals("anna", first.nickname)
            assertEquals(1768039200000L, first.date)
            assertEquals(page.reviews.size.toLong(), page.statistics!!.totalReviewCount)

            val missing = (repository.getReviews("p-none", 0, 10, false).toList().last() as SuccessResult<ReviewListEntity>).value!!
            assertTrue(missing.reviews.isEmpty())
            assertEquals(0L, missing.pageInfo.totalPages)
        }
    }
}
