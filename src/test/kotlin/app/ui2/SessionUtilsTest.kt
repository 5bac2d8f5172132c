package app.ui2

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.ui2.SessionUtils.decodeChallenge
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The passkey request's challenge: URL-safe Base64 without padding; a missing or empty one is refused. */
@RunWith(AndroidJUnit4::class)
class SessionUtilsTest {
    @Test
    fun decodesUrlSafeChallenge() {
        // bytes fb ff 3e encode to "-_8-" in the URL-safe alphabet
        val bytes = JSONObject().put("challenge", "-_8-").decodeChallenge()
        assertArrayEquals(byteArrayOf(0xfb.toByte(), 0xff.toByte(), 0x3e), bytes)
    }

    @Test(expected = JSONException::class)
    fun emptyChallengeIsRefused() {
        JSONObject().put("challenge", "").decodeChallenge()
    }
}
