/*
 * Checks CurrencyFormatter.formatCurrency with whole, fractional and grouped amounts, and with an
 * invalid currency code. The output follows the default locale, so each case sets
 * Locale.setDefault first. The saved locale is restored after every test so other tests are not
 * affected.
 */
package format.money

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.util.Locale

/** Prices: a zero fraction is dropped, any other fraction is kept, grouping stays. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class CurrencyFormatterTest {
    /**
     * Captured when the instance is built, before any test changes the default.
     */
    private val saved = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(saved)

    @Test
    fun onlyAZeroFractionIsDropped() {
        // In France, 12 EUR gives a text that starts with 12, ends with € and has no comma, so no
        // ",00" is printed.
        Locale.setDefault(Locale.FRANCE)
        val text = CurrencyFormatter.formatCurrency(12, "EUR")
        assertTrue(text, text.startsWith("12") && text.endsWith("€"))
        assertFalse(text, text.contains(","))
        // 12.5 keeps two fraction digits: "12,50".
        assertTrue(CurrencyFormatter.formatCurrency(12.5, "EUR").startsWith("12,50"))
        // the grouping separator is not taken for a fraction
        Locale.setDefault(Locale.US)
        // 1000 USD in the US locale gives "$1,000": the comma is grouping and the zero cents are
        // dropped.
        assertEquals("$1,000", CurrencyFormatter.formatCurrency(1000, "USD"))
    }

    @Test(expected = IllegalArgumentException::class)
    fun unknownCurrencyCodeThrows() {
        // "XYZ1" is not a valid ISO currency code, so formatting fails with
        // IllegalArgumentException.
        CurrencyFormatter.formatCurrency(1, "XYZ1")
    }
}
