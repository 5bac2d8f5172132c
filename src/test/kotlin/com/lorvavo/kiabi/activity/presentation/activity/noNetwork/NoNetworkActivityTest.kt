package com.lorvavo.kiabi.activity.presentation.activity.noNetwork

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.preferences.userDataStore
import com.lorvavo.kiabi.resetComposeDispatcher
import com.lorvavo.kiabi.screenTexts
import com.lorvavo.kiabi.setOnline
import com.lorvavo.kiabi.settle
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** A0/A6: the screen routing opens without connectivity (with the stored loyalty card), closed once the network is back. */
@RunWith(AndroidJUnit4::class)
class NoNetworkActivityTest {
    @Test fun showsTheStoredCardOfflineAndClosesWhenTheNetworkReturns() {
        val store = ApplicationProvider.getApplicationContext<android.app.Application>().userDataStore
        val card = stringPreferencesKey("fid_card_number")
        runBlocking { store.edit { it[card] = "2941234567890" } }
        setOnline(false)
        resetComposeDispatcher()
        try {
            ActivityScenario.launch(NoNetworkActivity::class.java).use { scenario ->
                settle()
                scenario.onActivity { activity ->
                    assertTrue(screenTexts(activity).containsAll(listOf("no internet connection", "2941234567890")))
                    assertFalse(activity.isFinishing)
                }
                setOnline(true)
                settle()
                scenario.onActivity { assertTrue(it.isFinishing) }
            }
        } finally {
            runBlocking { store.edit { it.remove(card) } }
        }
    }
}
