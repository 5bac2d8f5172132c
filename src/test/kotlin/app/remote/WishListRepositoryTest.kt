/*
 * Clears a wish list against a local shop server and a DataStore kept in a temporary folder. The
 * stored auth profile id names the list that syncWishList works on. With wl-1 holding one product,
 * a sync leaves both the repository state and the server's list empty. With an id the server does
 * not have, the call throws a WishListError carrying the backend's error code and HTTP status.
 */
package app.remote

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.error2.WishListError
import app.prefs.UserPreferences
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import shopserver.ShopServer
import com.lorvavo.kiabi.apiServices

/**
 * Clearing the wish list through WishListRepository: the stored session id names the list; an
 * unknown list comes back as a WishListError with the backend's error code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WishListRepositoryTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun clearWishListAndUnknownList() = runBlocking {
        ShopServer().start().use { server ->
            val api = apiServices(server.baseUrl)
            // A file-backed DataStore in the temporary folder, so each run starts with no stored
            // session.
            val prefs = UserPreferences(PreferenceDataStoreFactory.create { File(tmp.root, "user.preferences_pb") }, Json)
            val repository = WishListRepository(prefs, api.wishlist)

            // Seeds the server's list directly so the sync has something to clear.
            server.wishlists["wl-1"] = mutableListOf("P1001")
            prefs.setAuthProfile("wl-1")
            repository.syncWishList()
            assertTrue(repository.wishListState.value!!.isEmpty())
            assertTrue(server.wishlists["wl-1"]!!.isEmpty())

            prefs.setAuthProfile("wl-none")
            // The try expression yields null when nothing is thrown, so the !! below fails the
            // test if syncWishList does not throw.
            val error = try {
                repository.syncWishList(); null
            } catch (e: WishListError) {
                e
            }
            assertEquals("WISHLIST_NOT_FOUND", error!!.errorCode)
            assertEquals(404, error.code)
        }
    }
}
