package app.webview

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Messages the shop pages post through the JS bridge, read the way WebViewViewModel.onWebMessage reads them. */
class WebBridgeMessageTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun cartMessageCarriesActionGuidAndCount() {
        val message = json.decodeFromString(
            MessageData.serializer(),
            """{"action":"NavigateToCart","sessionGuid":"g-1","nbArticles":3,"pageType":"cart"}""",
        )
        assertEquals(WebActionType.NavigateToCart, message.action)
        assertEquals("g-1", message.sessionGuid)
        assertEquals(3, message.nbArticles)
    }

    @Test
    fun purchaseMessageKeepsAmountAndMissingKeysAreNull() {
        val message = json.decodeFromString(
            MessageData.serializer(),
            """{"action":"SendFirebaseAnalyticsValidatedPurchase","amount":42.5}""",
        )
        assertEquals(WebActionType.SendFirebaseAnalyticsValidatedPurchase, message.action)
        assertEquals(42.5, message.amount!!, 0.0)
        assertNull(message.url)
    }

    /** An action the app does not know fails the parse, so onWebMessage hands handleAction a null message. */
    @Test(expected = SerializationException::class)
    fun unknownActionFailsTheParse() {
        json.decodeFromString(MessageData.serializer(), """{"action":"OpenTheFridge"}""")
    }
}
