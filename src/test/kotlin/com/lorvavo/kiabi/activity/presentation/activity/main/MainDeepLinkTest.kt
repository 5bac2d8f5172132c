package com.lorvavo.kiabi.activity.presentation.activity.main

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorvavo.kiabi.chooseFrance
import com.lorvavo.kiabi.freshStart
import com.lorvavo.kiabi.loadedUrl
import com.lorvavo.kiabi.waitUntil
import org.junit.Test
import org.junit.runner.RunWith

/** E4: a shop link that opens MainActivity (as routing forwards it) opens its route in the main graph, here the cart page. */
@RunWith(AndroidJUnit4::class)
class MainDeepLinkTest {
    @Test fun cartLinkOpensTheCartRoute() = freshStart {
        // France chosen (web www.shop.example/fr/ from the remote config defaults)
        chooseFrance()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val cart = "https://www.shop.example/fr/cart"
        val link = Intent(app, MainActivity::class.java).setData(Uri.parse(cart))
        ActivityScenario.launch<MainActivity>(link).use { scenario ->
            var route: String? = null
            waitUntil({ route }) {
                scenario.onActivity { route = it.navController.currentBackStackEntry?.destination?.route }
                route?.startsWith("app.navigation2.CartRoute") == true
            }
            // the cart page shows the link's address
            var loaded: String? = null
            waitUntil({ loaded }) { scenario.onActivity { loaded = loadedUrl(it) }; loaded == cart }
        }
    }
}
