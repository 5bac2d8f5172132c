/*
 * Checks RegistrationOptions, the server's WebAuthn registration request. toFido2Model must turn
 * its Base64 fields into bytes and carry its other fields across, and a Parcel write and read must
 * rebuild an equal object.
 */
package co.jaltalia.identity.sdk.core.models.responses.webAuthn

import android.os.Parcel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RegistrationOptionsTest {

    /**
     * Built fresh on each call, so the parcel test compares two separate instances by value.
     */
    private fun options() = RegistrationOptions(
        "My phone",
        CredentialCreationOptions(
            PublicKeyCredentialCreationOptions(
                rp = RelyingParty("shop.example", "Shop"),
                user = User("user-1", "ann@example.com", "Ann"),
                // URL-safe Base64 without padding of the bytes 0xfb 0xff 0x01
                challenge = "-_8B",
                pubKeyCredParams = listOf(PublicKeyCredentialParameter("public-key", -7)),
                timeout = 60000,
                excludeCredentials = listOf(CredentialDescriptor("public-key", "AQI")),
            )
        )
    )

    @Test
    fun toFido2Model_decodesTheUrlSafeChallengeAndTheServerFields() {
        val model = options().toFido2Model()

        // The challenge is decoded from the URL-safe alphabet, where "-" and "_" stand in for "+"
        // and "/".
        assertArrayEquals(byteArrayOf(0xfb.toByte(), 0xff.toByte(), 0x01), model.challenge)
        assertEquals("shop.example", model.rp.id)
        // The user id is taken as the string's bytes, not Base64-decoded as the challenge is.
        assertArrayEquals("user-1".toByteArray(), model.user.id)
        assertEquals("Ann", model.user.displayName)
        assertEquals(-7, model.parameters.single().algorithmIdAsInteger)
        // The 60000 ms timeout becomes 60.0 seconds.
        assertEquals(60.0, model.timeoutSeconds!!, 0.0)
        assertArrayEquals(byteArrayOf(1, 2), model.excludeList!!.single().id)
        // No attestation preference is given in the options, so the model reports "none".
        assertEquals("none", model.attestationConveyancePreferenceAsString)
    }

    @Test
    fun parcelRoundTrip_keepsTheOptions() {
        val parcel = Parcel.obtain()
        options().writeToParcel(parcel, 0)
        // The parcel must be rewound to the start, or createFromParcel would read from the end of
        // what was written.
        parcel.setDataPosition(0)
        assertEquals(options(), RegistrationOptions.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
