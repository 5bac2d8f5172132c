package format.money

import android.icu.text.NumberFormat
import android.icu.util.Currency
import java.util.Locale

/**
 * Formats monetary amounts for the default locale, dropping a zero fraction part
 * such as ",00" or ".00".
 */
object CurrencyFormatter {

    @JvmField
    val integerFormat: NumberFormat = NumberFormat.getInstance().apply {
        maximumFractionDigits = 0
    }

    @JvmField
    val decimalFormat: NumberFormat = NumberFormat.getInstance().apply {
        maximumFractionDigits = 2
        minimumFractionDigits = 0
    }

    @JvmField
    val twoDecimalFormat: NumberFormat = NumberFormat.getInstance().apply {
        maximumFractionDigits = 2
        minimumFractionDigits = 2
    }

    init {
        NumberFormat.getCurrencyInstance(Locale.FRANCE)
    }

    // A "00" fraction after the decimal separator, not one that follows a grouping separator
    private val zeroFractionRegex = Regex("[.,]00(?![\\d.,])")

    /**
     * Formats a money amount according to the rules.
     */
    @JvmStatic
    fun formatCurrency(
        currencyAmount: Number,
        currencyISOCode: String
    ): String {
        // Currency.getInstance throws IllegalArgumentException for a code that is not a known ISO
        // 4217 code.
        val currency = Currency.getInstance(currencyISOCode)
        // Uses the default locale with only the currency overridden. Two fixed fraction digits
        // give the regex a uniform "00" to strip.
        val localizedCurrencyInstance = NumberFormat.getCurrencyInstance().apply {
            this.currency = currency
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }
        // "1,000.00" becomes "1,000": the ",00" after the grouping separator is followed by a
        // digit, so it stays. "12,50" is unchanged.
        val formattedValue = localizedCurrencyInstance.format(currencyAmount)
        return formattedValue
            .replace(zeroFractionRegex, "")
    }
}
