package screens

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test
import result.DataEmpty
import result.SuccessResult

class BranchAction0Test {
    /** Branch 13, the store search's city field: the selected city only once the autocomplete has succeeded. */
    @Test
    fun selectedCityOnlyAfterASuccessfulAutocomplete() {
        val selectedCity = mutableStateOf("Lille")
        val autocomplete = mutableStateOf<Any?>(DataEmpty)
        val action = BranchAction0(13, autocomplete, selectedCity)
        assertEquals("", action())
        autocomplete.value = SuccessResult(listOf("Lille"))
        assertEquals("Lille", action())
    }
}
