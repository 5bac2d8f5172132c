package formatting

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/** A price with its currency, in the device's number format (e.g. "4,99 €"). */
object PriceFormatter {
    @JvmStatic
    fun format(price: Number, currencyCode: String): String {
        val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
        format.currency = Currency.getInstance(currencyCode)
        return format.format(price.toDouble())
    }
}
