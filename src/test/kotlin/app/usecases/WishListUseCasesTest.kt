/*
 * Builds WishListUseCases from repositories over an in-memory database, a DataStore file in a
 * temporary folder, and API services aimed at a port where nothing answers. The tests write the
 * repository's state directly. getWishList must emit IdleState before any list exists and a
 * SuccessResult holding the list afterwards. isInWishList must answer false while no user is
 * signed in and must match products by code, not by id, once userCache holds a user.
 */
package app.usecases

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.model2.ProductLight
import app.model2.UserEntity
import app.prefs.UserPreferences
import app.remote.CountryRepository
import app.remote.UserRepository
import app.remote.WishListRepository
import app.remoteconfig.HeaderFactory
import app.ui3.Logger2
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import result.IdleState
import result.SuccessResult
import com.lorvavo.kiabi.memoryDatabase
import com.lorvavo.kiabi.apiServices

/** The wish list as the view models read it through WishListUseCases (getWishList, isInWishList). */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class WishListUseCasesTest {
    /**
     * TemporaryFolder gives each test a fresh folder, so the preferences file never carries over
     * from one test to the next.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Each test instance opens its own in-memory database, and close releases it after every test.
     */
    private val db = memoryDatabase()

    @After
    fun close() = db.close()

    private fun useCases(): WishListUseCases {
        // DataStore keeps user.preferences_pb inside the temporary folder, with Json as the
        // serializer.
        val prefs = UserPreferences(PreferenceDataStoreFactory.create { File(tmp.root, "user.preferences_pb") }, Json)
        // No request is made here: the lists are set as a sync would leave them.
        val api = apiServices("http://localhost:9/")
        return WishListUseCases(
            WishListRepository(prefs, api.wishlist),
            UserRepository(db.userDao(), prefs),
            CountryRepository(db.countryDao(), HeaderFactory(Json, Logger2(0))),
        )
    }

    /**
     * Only id, code and the label derived from code vary. The getWishList assertion needs two
     * products built from the same id and code to compare equal.
     */
    private fun product(id: String, code: String) = ProductLight(
        false, id, code, null, "label $code", emptyList(), null, null, null, null, null, false, null, null, null, null, null
    )

    @Test
    fun wishListIsIdleUntilReadThenItsProducts() = runBlocking {
        val useCases = useCases()
        assertEquals(IdleState, useCases.getWishList().first())

        // Once the state holds a list, the next value from getWishList is a SuccessResult of that
        // same list.
        useCases.wishListRepository.wishListState.value = listOf(product("1", "A"))
        assertEquals(SuccessResult(listOf(product("1", "A"))), useCases.getWishList().first())
    }

    @Test
    fun isInWishListMatchesByCodeForASignedInUserOnly() {
        val useCases = useCases()
        useCases.wishListRepository.wishListState.value = listOf(product("1", "A"))
        // The product is in the list, yet the answer is false because no user is in userCache yet.
        assertFalse(useCases.isInWishList.isInWishList(product("1", "A")))

        useCases.userRepository.userCache = UserEntity("u1")
        // A product with id "2" but code "A" matches the stored one. Id "1" with code "B" does not
        // match.
        assertTrue(useCases.isInWishList.isInWishList(product("2", "A")))
        assertFalse(useCases.isInWishList.isInWishList(product("1", "B")))
    }
}
