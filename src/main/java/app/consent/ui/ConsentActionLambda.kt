/*
 * Holds the arguments of one ValueRow call and replays that call when invoked with a Composer. The
 * incoming Int is ignored, and changed with its lowest bit set is used instead.
 */
package app.consent.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui2.ValueRow

class ConsentActionLambda(
    val name: String,
    val value: Double,
    val color: Long,
    val modifier: Modifier,
    val changed: Int
) : Function2<Composer?, Int, Unit>
{
    override fun invoke(composer: Composer?, i: Int)
    {
        val body: @Composable () -> Unit = { ValueRow(name, value, color, modifier) }
        (body as (Composer?, Int) -> Unit).invoke(composer, K0.b_2.E(changed or 1))
    }
}
