package labels

import androidx.compose.runtime.Composer
import app.ui2.showLabeledButton

/**
 * Restart lambda of the labelled button (app.ui2.showLabeledButton): re-runs it with the same label and click
 * action when its scope recomposes. "changed or 1" sets bit 0 so the re-run never takes the skip path.
 */
class LabelRestartLambda(
    val label: String,
    val onClick: Function0<*>,
    val changed: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p2: Int) {
        showLabeledButton(label, onClick, composer, K0.b_2.E(changed or 1))
    }
}
