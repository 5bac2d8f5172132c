package app.ui.product

import androidx.navigation.NavHostController
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.navigation2.NavigationActionLambda
import com.lorvavo.kiabi.activity.presentation.activity.main.MainActivity
import com.lorvavo.kiabi.chooseFrance
import com.lorvavo.kiabi.click
import com.lorvavo.kiabi.freshStart
import com.lorvavo.kiabi.waitForTexts
import com.lorvavo.kiabi.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The product page as a product tile opens it from MainActivity (C1), and its add to cart (C2). */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h2000dp") // tall enough for the whole page without scrolling
class ProductDetailFlowTest {
    @Test fun productPageShowsTheProductAndAddsASizeToTheBackendCart() = freshStart { server ->
        chooseFrance()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.waitForTexts("home")
            // a product tile's click
            scenario.onActivity { NavigationActionLambda(it.navController as NavHostController, 2)("P1001") }
            scenario.waitForTexts("Blue cotton t-shirt", "product detail add to cart")
            scenario.onActivity { click(it, "product detail add to cart") }
            // the default size (the first in stock) is in a new cart of the backend
            waitUntil({ server.carts }) { server.carts.values.flatten().isNotEmpty() }
            assertEquals(listOf("R1001BLUS"), server.carts.values.single())
        }
    }
}
