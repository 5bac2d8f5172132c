package app.consent.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui2.ReviewComponents

class ConsentTextLambda(
    val icon: Int,
    val color: Long,
    val text: String,
    val modifier: Modifier,
    val changed: Int,
) : Function2<Composer?, Int, Unit>
{
    /**
     * slotTableInt is unused; IconLabel gets the captured changed flags with the lowest bit always
     * set.
     */
    override fun invoke(composer: Composer?, slotTableInt: Int)
    {
        ReviewComponents.IconLabel(
            icon,
            color,
            text,
            modifier,
            composer,
            K0.b_2.E(changed or 1)
        )
    }
}
