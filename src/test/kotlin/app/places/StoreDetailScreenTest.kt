package app.places

import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.navigation2.StoreDetailRoute
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import com.lorvavo.kiabi.chooseFrance
import com.lorvavo.kiabi.freshStart
import com.lorvavo.kiabi.waitForTexts
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class StoreDetailScreenTest {
    /** A store's detail page shows the backend store with its week of opening hours. */
    @Test fun storeDetailShowsTheOpeningHours() = freshStart {
        chooseFrance()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.waitForTexts("home")
            scenario.onActivity { it.navController.navigate(StoreDetailRoute("S01", "Lille Centre")) }
            scenario.waitForTexts("Lille Centre", "Monday 09:30 - 19:30")
        }
    }
}
