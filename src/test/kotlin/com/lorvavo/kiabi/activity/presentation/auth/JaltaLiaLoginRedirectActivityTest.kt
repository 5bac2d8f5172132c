package com.lorvavo.kiabi.activity.presentation.auth

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorvavo.kiabi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The identity login screen: with no country chosen the identity client can't start, so the screen closes with an error toast. */
@RunWith(AndroidJUnit4::class)
class JaltaLiaLoginRedirectActivityTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            System.setProperty("firebase.remoteconfig.replace", shopserver.ShopServer.startLocal().remoteConfigReplacement)
        }
    }

    @Test fun withoutAnEnvironmentTheLoginClosesAfterAnErrorToast() {
        val activity = Robolectric.buildActivity(JaltaLiaLoginRedirectActivity::class.java).setup().get()
        assertFalse(activity.isFinishing)

        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)

        assertTrue(activity.isFinishing)
        assertEquals(activity.getString(R.string.event_error), ShadowToast.getTextOfLatestToast())
    }
}
