package app.shop

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test

class ShopLambda2Test {
    /** Branch 4 (a measured parent): the packed pixel size becomes the width and height in dp of this density. */
    @Test
    fun measuredSizeIsStoredInDp() {
        val width = mutableStateOf(0.dp)
        val height = mutableStateOf(0.dp)

        ShopLambda2(Density(2f), width, height, 4).invoke(IntSize(400, 600))

        assertEquals(200.dp, width.value)
        assertEquals(300.dp, height.value)
    }
}
