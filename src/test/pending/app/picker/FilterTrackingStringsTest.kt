package app.picker

import app.model2.FacetFilterValueEntity
import org.junit.Assert.assertEquals
import org.junit.Test

/** The strings the filter tracking builds from selected facet values (Function1Adapter kinds 10 and 11). */
class FilterTrackingStringsTest {
    @Test
    fun facetValuesAndPairsAreJoinedAsTheTrackingExpects() {
        assertEquals("size:S,M", Function1Adapter(10)(FacetFilterValueEntity("size", listOf("S", "M"))))
        assertEquals("color=red", Function1Adapter(11)("color" to "red"))
    }
}
