package app.ui2

import app.tracking.ScopeKey
import org.junit.Assert.assertEquals
import org.junit.Test

/** The scope key a tracked screen is reported under (toTrackingKey), for keys that are not activities. */
class TrackingKeyTest {
    private enum class Screen { HOME }

    @Test
    fun stringKeyNamesItselfUnlessAScreenNameIsGiven() {
        assertEquals(ScopeKey("home", "home", "home"), toTrackingKey("home", null))
        assertEquals(ScopeKey("home", "home", "Home page"), toTrackingKey("home", "Home page"))
    }

    @Test
    fun enumKeyIsQualifiedByItsType() {
        val type = Screen::class.java.name
        assertEquals(ScopeKey("$type@HOME", "$type.HOME", "HOME"), toTrackingKey(Screen.HOME, null))
    }
}
