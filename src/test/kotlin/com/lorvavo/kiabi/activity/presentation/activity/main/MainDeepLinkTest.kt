package com.lorvavo.kiabi.activity.presentation.activity.main

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.MainComponent
import com.lorvavo.kiabi.activity.KiabiApplication
import com.lorvavo.kiabi.resetComposeDispatcher
import com.lorvavo.kiabi.setOnline
import com.lorvavo.kiabi.settle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import scoring.CountryRoomModel

/** E4: a shop link that opens MainActivity (as routing forwards it) opens its route in the main graph. */
@RunWith(AndroidJUnit4::class)
class MainDeepLinkTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            System.setProperty("firebase.remoteconfig.replace", shopserver.ShopServer.startLocal().remoteConfigReplacement)
        }
    }

    @Test fun cartLinkOpensTheCartRoute() {
        val app = ApplicationProvider.getApplicationContext<KiabiApplication>()
        settle()
        // France chosen (web www.shop.example/fr/ from the remote config defaults)
        val countries = (app.a() as MainComponent).provider24.get() as app.dao.CountryDao
        runBlocking(Dispatchers.IO) { countries.insert(CountryRoomModel("FR", "production")) }
        setOnline(true)
        resetComposeDispatcher()
        // the cart page's loading spinner animates forever and the looper would never idle: no animations
        android.provider.Settings.Global.putFloat(app.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val link = Intent(app, MainActivity::class.java).setData(Uri.parse("https://www.shop.example/fr/cart"))
        ActivityScenario.launch<MainActivity>(link).use { scenario ->
            settle()
            scenario.onActivity { activity ->
                val route = activity.navController.currentBackStackEntry?.destination?.route
                assertTrue("$route", route!!.startsWith("app.navigation2.CartRoute"))
            }
        }
    }
}
