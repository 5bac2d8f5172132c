package app.wishlist

import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.navigation2.MainTab
import app.remote.UserModelSaver
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import com.lorvavo.kiabi.chooseFrance
import com.lorvavo.kiabi.click
import com.lorvavo.kiabi.freshStart
import com.lorvavo.kiabi.waitForTexts
import com.lorvavo.kiabi.waitUntil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import scoring.UserRoomModel

@RunWith(AndroidJUnit4::class)
class WishListScreenTest {
    /** The wish list tab shows the products the backend holds for the signed-in user; delete sends the removal. */
    @Test fun wishListTabShowsTheBackendListAndDeleteReachesIt() = freshStart { server ->
        // France chosen at onboarding; signed in as u1, whose wish list W1 holds the blue t-shirt (refCo R1001) on the backend.
        chooseFrance()
        server.wishlists["W1"] = mutableListOf("R1001")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.waitForTexts("home")
            scenario.onActivity { activity ->
                val useCases = activity.mainViewModel.wishListUseCase
                runBlocking(Dispatchers.IO) {
                    UserModelSaver(useCases.userRepository, UserRoomModel("u1"))(this)
                    useCases.wishListRepository.preferencesDatastore.setAuthProfile("W1")
                }
            }
        }
        // the next start loads the signed-in user's wish list (MainViewModel's start work)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.waitForTexts("home")
            // What the wishlist tab does (the tab bar may sit under the update prompt).
            scenario.onActivity { it.navController.navigate(MainTab.WISHLIST.route) }
            scenario.waitForTexts("Blue cotton t-shirt")
            scenario.onActivity { click(it, "Wishlist page delete") }
            waitUntil({ server.requests }) { "DELETE /v1/wishlist/W1/item/R1001_BLU" in server.requests }
        }
    }
}
