/*
 * Starts the app offline with a loyalty card number already saved, opens the no-network screen and
 * waits until it shows its message and that number; it then brings the network back and waits for
 * the screen to finish on its own.
 */
package com.lorvavo.kiabi.activity.presentation.activity.noNetwork

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.preferences.userDataStore
import com.lorvavo.kiabi.freshStart
import com.lorvavo.kiabi.setOnline
import com.lorvavo.kiabi.waitForTexts
import com.lorvavo.kiabi.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

/** The screen routing opens without connectivity (with the stored loyalty card), closed once the network is back. */
@RunWith(AndroidJUnit4::class)
class NoNetworkActivityTest {
    @Test fun showsTheStoredCardOfflineAndClosesWhenTheNetworkReturns() = freshStart(online = false) {
        val store = ApplicationProvider.getApplicationContext<android.app.Application>().userDataStore
        // The card is written before the launch, so the screen has it when it first shows.
        // runBlocking is needed because DataStore's edit suspends.
        runBlocking { store.edit { it[stringPreferencesKey("fid_card_number")] = "2941234567890" } }
        ActivityScenario.launch(NoNetworkActivity::class.java).use { scenario ->
            scenario.waitForTexts("no internet connection", "2941234567890")
            // Still open while offline, so the finish awaited below can only come from the network
            // returning.
            scenario.onActivity { assertFalse(it.isFinishing) }
            setOnline(true)
            // onActivity's block returns nothing, so a local flag carries isFinishing out to
            // waitUntil.
            waitUntil { var finishing = false; scenario.onActivity { finishing = it.isFinishing }; finishing }
        }
    }
}
