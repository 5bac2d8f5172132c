/*
 * A session event that logs a transaction payload's value, currency code and ID.
 */
package app.norlavo

import org.json.JSONObject
import java.util.Locale

internal class TransactionEvent(builder: TransactionBuilder) : SessionEvent(builder) {
    private val payload: JSONObject = builder.payload

    override fun logEvent() {
        // The value is rounded to two decimals in the default locale, so 12.5 prints as "12.50",
        // or "12,50" where the comma is the decimal separator; a missing value prints as 0.00.
        val value = java.lang.String.format(
            Locale.getDefault(),
            "%.2f",
            payload.optDouble("vl", 0.0)
        )
        // Currency is read as an integer because of %d, and a missing ID logs as empty.
        logger.logFormat(
            "Transaction - Value: %s - Currency: %d - ID: %s",
            value,
            payload.optInt("cu", 0),
            payload.optString("id", "")
        )
    }
}
