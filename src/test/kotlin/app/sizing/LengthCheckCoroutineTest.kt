package app.sizing

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Test

/** The size form's birth-year check: focus is released, and the field is flagged unless it holds four characters. */
class LengthCheckCoroutineTest {
    @Test
    fun flagsAnyBirthYearThatIsNotFourCharactersLong() {
        var cleared = 0
        val focus = object : FocusManager {
            override fun clearFocus(force: Boolean) { cleared++ }
            override fun moveFocus(focusDirection: FocusDirection): Boolean = false
        }
        val scope = CoroutineScope(EmptyCoroutineContext)
        val flags = listOf("198", "1985", "19850", "").map { text ->
            val invalid = mutableStateOf<Any?>(null)
            LengthCheckCoroutine(focus, mutableStateOf(TextFieldValue(text)), invalid, null).invoke(scope, null)
            invalid.value
        }

        assertEquals(listOf(true, false, true, true), flags)
        assertEquals(4, cleared)
    }
}
