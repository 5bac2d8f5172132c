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
import android.content.ComponentName
import android.content.pm.ActivityInfo
import androidx.navigation.NavDestination.Companion.hasRoute
import app.navigation2.ProductDetailRoute
import com.lorvavo.kiabi.texts
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.lorvavo.kiabi.click
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.junit.runner.RunWith
import android.app.Application
import app.navigation2.HomeRoute
import app.navigation2.LandingPageRoute
import app.navigation2.StoreDetailRoute
import app.preferences.userDataStore
import app.prefs.SessionUtils
import app.prefs.UserPreferences
import com.lorvavo.kiabi.settle
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlin.reflect.KClass

/** A shop link that opens MainActivity (as routing forwards it) opens its route in the main graph, here the cart page. */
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

    /**
     * A shop link arriving while the app runs: routing hands it on, and Android gives it to the running main screen
     * (onNewIntent), which opens it there, when the main screen is single-task (else a second main screen opens, and
     * the first one, collecting the same links, opens it behind: back shows the page again).
     */
    @Test fun aLinkWhileTheAppRunsOpensInTheRunningMainScreen() = withRunningMain { running ->
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        waitUntil { "home" in texts(running.get()) }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/fr/black-denim-jeans_P1003")).setClassName(app, RoutingActivity::class.java.name)
        ActivityScenario.launch<RoutingActivity>(link).use {
            var next: Intent? = null
            waitUntil({ next }) { next = next ?: shadowOf(app).nextStartedActivity; next != null }
            // what Android does with it: the launch mode of the main screen decides (Robolectric starts no activity itself)
            val launchMode = app.packageManager.getActivityInfo(ComponentName(app, MainActivity::class.java), 0).launchMode
            assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, launchMode)
            running.newIntent(next)
        }
        waitUntil { running.get().navController.currentDestination?.hasRoute(ProductDetailRoute::class) == true }
    }

    /**
     * Links into the running app's tabs: a search link on the shown catalogue opens its list over the catalogue (the
     * search field, a reselected tab's page, stays out), and a home link takes the home page's place (one back leaves).
     */
    @Test fun linksIntoTheShownTabsStackNoExtraPage() = withRunningMain { running ->
        waitUntil { "search" in texts(running.get()) }
        click(running.get(), "search")
        waitUntil({ texts(running.get()) }) { "Tops" in texts(running.get()) }
        running.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/fr/search/jeans")))
        waitUntil({ texts(running.get()) }) { "Black denim jeans" in texts(running.get()) }
        running.get().onBackPressedDispatcher.onBackPressed()
        waitUntil({ texts(running.get()) }) { "Tops" in texts(running.get()) }
        running.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/fr/")))
        waitUntil({ texts(running.get()) }) { "Shop tops" in texts(running.get()) }
        running.get().onBackPressedDispatcher.onBackPressed()
        assertTrue(running.get().isFinishing)
    }

    /**
     * A link from the launcher opens its page; a later start from the launcher in the same process, with no link or
     * another site's, opens home, not that page again (the link handler replays its last route to a late main screen).
     */
    @Test fun aLaterStartFromTheLauncherOpensHomeNotTheLastLinksPage() = freshStart {
        chooseFrance()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val preferences = UserPreferences(app.userDataStore, Json)
        runBlocking { preferences.setIgnoreFavoriteStore(true); SessionUtils(preferences, true).invoke(this); preferences.setIgnoreLogIn(true) }
        fun start(link: String?, page: KClass<*>) = ActivityScenario.launch<RoutingActivity>(Intent(app, RoutingActivity::class.java).setData(link?.let(Uri::parse))).use {
            var next: Intent? = null
            waitUntil({ next }) { next = shadowOf(app).nextStartedActivity ?: next; next?.component?.className == MainActivity::class.java.name }
            ActivityScenario.launch<MainActivity>(next).use { main ->
                var route: String? = null
                fun shown(): Boolean { main.onActivity { route = it.navController.currentDestination?.route }; return route?.startsWith(page.qualifiedName!!) == true }
                waitUntil({ route }) { shown() }
                settle()
                assertTrue("$link: $route", shown())
            }
        }
        for (link in listOf("https://www.shop.example/fr/contact" to LandingPageRoute::class, "https://www.shop.example/fr/store/Paris-Gare" to StoreDetailRoute::class)) {
            start(link.first, link.second)
            start(null, HomeRoute::class)
            start("https://other.example/promo", HomeRoute::class)
        }
    }

    /** Runs [block] on a main screen running as the app's (France chosen), stopped after it. */
    private fun withRunningMain(block: (ActivityController<MainActivity>) -> Unit) = freshStart {
        chooseFrance()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val running = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        try {
            block(running)
        } finally {
            running.pause().stop().destroy()
        }
    }
}
