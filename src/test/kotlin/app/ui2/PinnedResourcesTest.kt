package app.ui2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.error2.CartError
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Numeric resource ids that the code writes resolve to the resources pinned in res/values/public_pins.xml. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class PinnedResourcesTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun cartErrorOfAMissingOfferShowsThePinnedNotAvailableText() {
        // ErrorMessages writes 2131886814 for these cart codes; case is ignored for cart codes.
        val message = ErrorMessages.getErrorMessage(CartError("mkp_offer_not_found", 0, null, "offer"), context)
        assertEquals(context.getString(app.R.string.cartaddtocart_dialog_error_message_not_available_msg), message)
        assertEquals("Cartaddtocart dialog error message not available msg", message)
    }
}
