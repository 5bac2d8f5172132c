/*
 * Builds Gson objects by hand and passes them to CellularSupport.parseCellular. It checks that
 * "technology" and "carrier_name" land in technology and carrierName. An empty object must leave
 * both fields null rather than fail.
 */
package app.ui2

import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The cellular part of a network-connectivity JSON report. */
class CellularSupportTest {
    @Test
    fun readsTechnologyAndCarrierName() {
        val json = JsonObject().apply {
            addProperty("technology", "LTE")
            addProperty("carrier_name", "Carrier")
        }
        val cellular = CellularSupport.parseCellular(json)
        assertEquals("LTE", cellular.technology)
        assertEquals("Carrier", cellular.carrierName)
    }

    @Test
    fun missingKeysGiveNull() {
        val cellular = CellularSupport.parseCellular(JsonObject())
        assertNull(cellular.technology)
        assertNull(cellular.carrierName)
    }
}
