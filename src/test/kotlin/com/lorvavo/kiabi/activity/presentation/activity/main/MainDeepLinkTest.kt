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
import com.lorvavo.kiabi.activity.presentation.activity.routing.RoutingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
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

    /** A shop link opened outside the app reaches it (the manifest's app-link filter): routing starts with it and hands it on. */
    @Test fun aShopLinkOpensTheAppsRoutingWhichHandsItOn() = freshStart {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/fr/cart")).addCategory(Intent.CATEGORY_BROWSABLE)
        val handler = app.packageManager.resolveActivity(link, 0)?.activityInfo
        assertEquals(RoutingActivity::class.java.name, handler?.name)
        ActivityScenario.launch<RoutingActivity>(link.setClassName(app, handler!!.name)).use {
            var next: Intent? = null
            waitUntil({ next }) { next = next ?: shadowOf(app).nextStartedActivity; next != null }
            assertEquals(link.data, next!!.data)
        }
    }
}
