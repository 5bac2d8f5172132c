package com.lorvavo.kiabi.activity.presentation.auth

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lorvavo.kiabi.R
import com.lorvavo.kiabi.freshStart
import com.lorvavo.kiabi.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/** The identity login screen: with no country chosen the identity client can't start, so the screen closes with an error toast. */
@RunWith(AndroidJUnit4::class)
class JaltaLiaLoginRedirectActivityTest {
    @Test fun withoutAnEnvironmentTheLoginClosesAfterAnErrorToast() = freshStart {
        val activity = Robolectric.buildActivity(JaltaLiaLoginRedirectActivity::class.java).setup().get()
        assertFalse(activity.isFinishing)

        waitUntil { activity.isFinishing }
        assertEquals(activity.getString(R.string.event_error), ShadowToast.getTextOfLatestToast())
    }
}
