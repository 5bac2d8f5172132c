/*
 * Replays an IconLabel call with the stored icon, text and modifier. The stored Long is
 * reinterpreted as the unsigned packed value of a Color. slotTableInt is ignored in favour of
 * changed with its lowest bit set.
 */
package app.consent.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui2.IconLabel

class ConsentTextLambda(
    val icon: Int,
    val color: Long,
    val text: String,
    val modifier: Modifier,
    val changed: Int,
) : Function2<Composer?, Int, Unit>
{
    override fun invoke(composer: Composer?, slotTableInt: Int)
    {
        val body: @Composable () -> Unit = { IconLabel(icon, Color(color.toULong()), text, modifier) }
        (body as (Composer?, Int) -> Unit).invoke(composer, K0.b_2.E(changed or 1))
    }
}
