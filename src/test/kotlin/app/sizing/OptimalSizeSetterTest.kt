/*
 * Checks that OptimalSizeSetter, built from a write callback, a starting form and a kind number,
 * writes the value it is invoked with into one field of a copy of the form. The other fields keep
 * the values of the shared starting form.
 */
package app.sizing

import app.model2.BraColorEnum
import app.model2.Gender
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Size recommendation form: each picker writes its one field into a copy of the form. */
class OptimalSizeSetterTest {
    private val form = OptimalSizeInfosUiState(Gender.MALE, null, 180, 75, 0, 0, null, 1990, BraColorEnum.IGNORED, false)

    /**
     * Captures the single form the setter hands to its callback; the !! makes the test fail if
     * invoking the setter wrote nothing.
     */
    private fun pick(kind: Int, value: Any?): OptimalSizeInfosUiState {
        var written: OptimalSizeInfosUiState? = null
        OptimalSizeSetter({ written = it }, form, kind)(value)
        return written!!
    }

    @Test
    fun pickedNameSetsItsFieldAndKeepsTheOthers() {
        val picked = pick(6, "FEMALE")
        assertEquals(Gender.FEMALE, picked.gender)
        assertEquals(180, picked.height)
        assertEquals(1990, picked.birthYear)
        assertEquals(BraColorEnum.IGNORED, picked.hipShape)
    }

    @Test
    fun unknownNameClearsTheField() {
        // Kind 6 with a name that matches no Gender, and kind 3 with null, both leave their field
        // null rather than keeping the old value.
        assertNull(pick(6, "OTHER").gender)
        assertNull(pick(3, null).hipShape)
    }

    @Test
    fun numberPickerWritesTheMeasureOnly() {
        val picked = pick(5, 82)
        assertEquals(82, picked.weight)
        assertEquals(Gender.MALE, picked.gender)
    }
}
