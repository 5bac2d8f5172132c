package norlavo.vars

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner

/** The session-replay custom variables that screen views carry: empty texts and over-long ones. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CustomVarTest {
    @Test
    fun emptyValueIsSentAsMarkerAndLongTextsAreCut() {
        val variable = CustomVar(2, "n".repeat(600), "")
        assertEquals(512, variable.name.length)
        assertEquals(CustomVarLogger.EMPTY, variable.value)
        assertEquals(255, CustomVar(1, "screen_category", "v".repeat(300)).value.length)
        // Equality uses the checked texts, so the raw and the already-cut forms are the same variable.
        assertEquals(CustomVar(2, "n".repeat(512), "cs-empty"), variable)
    }
}
