package app.ui.screens

import app.model2.Cookie
import app.remoteconfig2.LocaleFirebaseModel
import app.ui.screens.NetworkMappers.toDomain
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class NetworkMappersTest {
    // One country as remote config's "v8_locales" holds it: a full environment and a sparse one.
    private val locales = """
        [{"country":"BE","environments":[
          {"name":"prod","api":"http://localhost:8080/api/","static":"http://localhost:8080/static/",
           "addCookies":{"shop":"be"},"features":["stores"],
           "jaltalia":{"android":{"clientId":"cid","domain":"id.local","scheme":"app"}},
           "web":[{"language":"fr","url":"http://localhost:8080/fr"}],
           "customisation":{"enabled":true,"url":"u","callbackURL":"cb","env":"prod","bu":"BE"},
           "mkpStaticPaths":{"faq":"/faq"}},
          {"api":"a","static":"s",
           "jaltalia":{"android":{"clientId":"c","domain":"d","scheme":"s"}},
           "customisation":{"enabled":false,"url":"","callbackURL":"","env":"","bu":""}}
        ]}]
    """.trimIndent()

    @Test
    fun remoteConfigLocaleMapsToTheCountryEnvironments() {
        // ignoreUnknownKeys lets decoding succeed even if the fixture holds keys that
        // LocaleFirebaseModel does not declare. single() fails the test unless the array holds
        // exactly one country.
        val model = Json { ignoreUnknownKeys = true }
            .decodeFromString(ListSerializer(LocaleFirebaseModel.serializer()), locales).single()

        val country = model.toDomain()

        assertEquals("BE", country.countryCode)
        // Environments keep the fixture's order, so index 0 is the full "prod" entry and index 1
        // is the sparse one.
        val prod = country.availableEnvironments[0]
        assertEquals("BE", prod.countryCode)
        assertEquals("http://localhost:8080/api/", prod.apiUrl)
        assertEquals("http://localhost:8080/static/", prod.staticUrl)
        // The addCookies object {"shop":"be"} comes back as a list holding one Cookie for its
        // single entry.
        assertEquals(listOf(Cookie("shop", "be")), prod.cookies)
        assertEquals("cid", prod.jaltaLiaConfig.clientId)
        assertEquals("cb", prod.customization.callbackURL)
        assertEquals("BE", prod.customization.bu)
        assertEquals("/faq", prod.mkpStaticPaths?.faq)
        // The fixture's only feature is "stores", so this assertion ties hasStores to that
        // features list.
        assertTrue(prod.hasStores())

        // The sparse environment: no name becomes "", no web list an empty one, the rest stays null.
        val sparse = country.availableEnvironments[1]
        assertEquals("", sparse.name)
        assertTrue(sparse.availableWeb.isEmpty())
        assertNull(sparse.cookies)
        assertNull(sparse.universalLinks)
        assertNull(sparse.mkpStaticPaths)
    }

    @Test
    fun cellularKeepsMissingKeysNullAndWrapsBadValues() {
        val partial = JsonObject().apply { addProperty("technology", "LTE") }
        // Only "technology" is set, so the absent "carrier_name" must come back as null instead of
        // making parsing fail.
        val cellular = NetworkMappers.parseCellular(partial)
        assertEquals("LTE", cellular.technology)
        assertNull(cellular.carrierName)

        // An empty array can't be read as a string: IllegalStateException, rethrown as JsonParseException.
        val bad = JsonObject().apply { add("carrier_name", JsonArray()) }
        // runCatching captures whatever parseCellular throws so its type can be checked. If
        // nothing were thrown, error would be null and the next assertion would fail.
        val error = runCatching { NetworkMappers.parseCellular(bad) }.exceptionOrNull()
        assertTrue(error is JsonParseException)
    }
}
